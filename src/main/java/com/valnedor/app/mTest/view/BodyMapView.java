/*
 * Custom ConstraintLayout that shows a body figure from one of three sides (front, left, back),
 * with a radio group of spots on that side and a title and harm text for the checked spot. init
 * inflates body_map_layout into this view, binds its children through ButterKnife and gives each
 * group a listener that adds an offset, so the three groups share one numbering from 1 to 14 for
 * showPopView. Two small images hold, as their tag, the side each one leads to. A tap on either
 * calls switchBodyMap, which checks that side's first spot, shows its text, swaps the three images
 * and leaves only that side's group visible.
 */
package com.valnedor.app.mTest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;

public class BodyMapView extends ConstraintLayout {


    private static final String TAG = "BodyMap";
    @BindView(R.id.ivBodyModelFirst)
    ImageView ivBodyModelFirst;
    @BindView(R.id.ivBodyModelSecond)
    ImageView ivBodyModelSecond;
    @BindView(R.id.ivBodyModelThird)
    ImageView ivBodyModelThird;
    @BindView(R.id.guidelineStart)
    Guideline guidelineStart;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.radioGroupFront)
    RadioGroup radioGroupFront;
    @BindView(R.id.radioGroupLeft)
    RadioGroup radioGroupLeft;
    @BindView(R.id.radioGroupBack)
    RadioGroup radioGroupBack;
    @BindView(R.id.guidelineHor)
    Guideline guidelineHor;
    @BindView(R.id.bodyModelView)
    ConstraintLayout bodyModelView;
    @BindView(R.id.tvBodyTitle)
    TextView tvBodyTitle;
    @BindView(R.id.tvBodyHarm)
    TextView tvBodyHarm;
    @BindView(R.id.m_body_pop_look1)
    ImageView mBodyPopLook1;
    @BindView(R.id.m_body_pop_look2)
    ImageView mBodyPopLook2;

    /**
     * The value returned by inflate: because this view is passed as the parent, it is this view
     * itself, and ButterKnife binds against it.
     */
    private View mView;
    private Context context;
    private PopupWindow mBodyAnchorWindow;
    /**
     * Side values passed to switchBodyMap and stored as tags on mBodyPopLook1 and mBodyPopLook2.
     */
    public static final int FRONT_BODY_MODEL = 0x00;
    public static final int BACK_BODY_MODEL = 0x01;
    public static final int LEFT_BODY_MODEL = 0x02;

    /**
     * Every constructor ends in init, so the children are bound and the front side is shown
     * whether the view is built in code or from XML.
     */
    public BodyMapView(Context context) {
        super(context);
        init(context);
    }

    public BodyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BodyMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mView = inflate(context, R.layout.body_map_layout, this);
        // Binding must come before the listeners below, which use the bound radio groups.
        ButterKnife.bind(this, mView);
        radioGroupFront.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged: checkId>>> " + checkedId);
                // indexOfChild gives the button's 0-based place in its group, and +1 maps front
                // buttons to 1-6; for example, the third child has index 2 and gives 3. When the
                // group is cleared, checkedId is -1, findViewById returns null, indexOfChild
                // returns -1 and the call becomes showPopView(0), which changes nothing.
                showPopView(group.indexOfChild(group.findViewById(checkedId)) + 1);
            }
        });

        radioGroupLeft.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged: checkId>>> " + checkedId);
                // +7 places left-side buttons at 7-10; for example, the first child gives 7.
                showPopView(group.indexOfChild(group.findViewById(checkedId)) + 7);
            }
        });

        radioGroupBack.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d(TAG, "onCheckedChanged: checkId>>> " + checkedId);
                // +11 places back-side buttons at 11-14; a fifth child here would give 15, which
                // showPopView ignores.
                showPopView(group.indexOfChild(group.findViewById(checkedId)) + 11);
            }
        });

        showPopView(1);
        // Starting on the front side also sets both image tags, which onViewClicked unboxes and so
        // needs set before any tap.
        switchBodyMap(FRONT_BODY_MODEL);
    }


    // 1-6: front, 7-10: left side, 11-14: back
    private void showPopView(int checkedId) {
        // checkedId is the checked button's place across the three groups, counted from 1. Any
        // value outside 1-14 leaves the title and harm text as they were.
        switch (checkedId) {
            case 1:
                setPopText(R.string.body_font_title1, R.string.body_font_harm1);
                break;
            case 2:
                setPopText(R.string.body_font_title2, R.string.body_font_harm2);
                break;
            case 3:
                setPopText(R.string.body_font_title3, R.string.body_font_harm3);
                break;
            case 4:
                setPopText(R.string.body_font_title4, R.string.body_font_harm4);
                break;
            case 5:
                setPopText(R.string.body_font_title5, R.string.body_font_harm5);
                break;
            case 6:
                setPopText(R.string.body_font_title6, R.string.body_font_harm6);
                break;
            // Left-side texts start here, matching the +7 offset.
            case 7:
                setPopText(R.string.body_left_title1, R.string.body_left_harm1);
                break;
            case 8:
                setPopText(R.string.body_left_title2, R.string.body_left_harm2);
                break;
            case 9:
                setPopText(R.string.body_left_title3, R.string.body_left_harm3);
                break;
            case 10:
                setPopText(R.string.body_left_title4, R.string.body_left_harm4);
                break;
            // Back-side texts start here, matching the +11 offset.
            case 11:
                setPopText(R.string.body_back_title1, R.string.body_back_harm1);
                break;
            case 12:
                setPopText(R.string.body_back_title2, R.string.body_back_harm2);
                break;
            case 13:
                setPopText(R.string.body_back_title3, R.string.body_back_harm3);
                break;
            case 14:
                setPopText(R.string.body_back_title4, R.string.body_back_harm4);
                break;
            default:
                break;
        }

    }

    /**
     * Both arguments are string resource ids, so setText(int) looks them up in the current
     * resources.
     */
    private void setPopText(int title, int detail) {
        tvBodyTitle.setText(title);
        tvBodyHarm.setText(detail);

    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


    //切换身体模型
    private void switchBodyMap(int bodyModel) {

        // For the chosen side, checking its first button fires that group's listener only if the
        // check changes, so the text is also set directly by showPopView. Whatever the side, its
        // active image goes in the third slot and the other two sides go in the first two, each
        // tagged with the side it leads to. Other groups are hidden but keep their checked button.
        Log.d(TAG, "switchBodyMap: >>> "+bodyModel);
        switch (bodyModel) {
            case FRONT_BODY_MODEL:
                ((RadioButton) radioGroupFront.getChildAt(0)).setChecked(true);
                showPopView(1);
                ivBodyModelFirst.setImageResource(R.mipmap.body_model_left_normal);
                // From the front side, the first image leads to the left side and the second to
                // the back.
                mBodyPopLook1.setTag(LEFT_BODY_MODEL);
                ivBodyModelSecond.setImageResource(R.mipmap.body_model_back_normal);
                mBodyPopLook2.setTag(BACK_BODY_MODEL);
                ivBodyModelThird.setImageResource(R.mipmap.body_model_front_active);
                radioGroupLeft.setVisibility(GONE);
                radioGroupBack.setVisibility(GONE);
                radioGroupFront.setVisibility(VISIBLE);
                break;
            case LEFT_BODY_MODEL:
                ((RadioButton) radioGroupLeft.getChildAt(0)).setChecked(true);
                showPopView(7);

                ivBodyModelFirst.setImageResource(R.mipmap.body_model_front_normal);
                // From the left side, the first image leads to the front and the second to the
                // back.
                mBodyPopLook1.setTag(FRONT_BODY_MODEL);
                ivBodyModelSecond.setImageResource(R.mipmap.body_model_back_normal);
                mBodyPopLook2.setTag(BACK_BODY_MODEL);
                ivBodyModelThird.setImageResource(R.mipmap.body_model_left_active);

                radioGroupBack.setVisibility(GONE);
                radioGroupFront.setVisibility(GONE);
                radioGroupLeft.setVisibility(VISIBLE);
                break;
            case BACK_BODY_MODEL:
                ((RadioButton) radioGroupBack.getChildAt(0)).setChecked(true);
                showPopView(11);

                ivBodyModelFirst.setImageResource(R.mipmap.body_model_left_normal);
                // From the back side, the first image leads to the left side and the second to the
                // front.
                mBodyPopLook1.setTag(LEFT_BODY_MODEL);
                ivBodyModelSecond.setImageResource(R.mipmap.body_model_front_normal);
                mBodyPopLook2.setTag(FRONT_BODY_MODEL);
                ivBodyModelThird.setImageResource(R.mipmap.body_model_back_active);
                radioGroupFront.setVisibility(GONE);
                radioGroupLeft.setVisibility(GONE);
                radioGroupBack.setVisibility(VISIBLE);
                break;
            // Any other value leaves the view unchanged.
            default:
                break;
        }
    }


    /**
     * Switches to the side stored in the tapped image's tag. On the front side, for example, the
     * first image holds LEFT_BODY_MODEL (2), so a tap switches to the left side. The Integer cast
     * unboxes the tag, so switchBodyMap must have tagged both images first, as init does.
     */
    @OnClick({R.id.m_body_pop_look1, R.id.m_body_pop_look2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_body_pop_look1:
                switchBodyMap((Integer) mBodyPopLook1.getTag());
                break;
            case R.id.m_body_pop_look2:
                switchBodyMap((Integer) mBodyPopLook2.getTag());

                break;
        }
    }
}
