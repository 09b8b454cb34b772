/*
 * Inflates a fixed body diagram of nineteen labelled anchor slots into this ConstraintLayout and
 * shows only the slots named by a list of ProblemBeen items. Construction inflates the layout,
 * lets ButterKnife fill the annotated fields, then builds two parallel lists, containers and
 * labels, in one slot order, plus a map from question text to slot index. setAnchorViews hides
 * every container. For each item it then looks up the name in that map, reveals the container at
 * that index, writes the name into the matching label and picks a background from the item's
 * result text.
 */
package com.valnedor.app.mTest.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.mTest.been.ProblemBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom view whose children come from R.layout.body_layout. The annotated fields are assigned by
 * BodyAnchorLayout_ViewBinding during init, so they are null until then.
 */
public class BodyAnchorLayout extends ConstraintLayout {
    private static final String TAG = "BodyMap";
    public static final int HEAVY = 0;// 重
    public static final int MEDIUM = 1;// 中
    public static final int LIGHT = 2;// 轻

    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.layoutFooter)
    LinearLayout layoutFooter;
    @BindView(R.id.layoutLeft1)
    LinearLayout layoutLeft1;
    @BindView(R.id.layoutLeft2)
    LinearLayout layoutLeft2;
    @BindView(R.id.layoutLeft3)
    LinearLayout layoutLeft3;
    @BindView(R.id.layoutLeft4)
    LinearLayout layoutLeft4;
    @BindView(R.id.layoutLeft5)
    LinearLayout layoutLeft5;
    @BindView(R.id.layoutLeft6)
    LinearLayout layoutLeft6;
    @BindView(R.id.layoutLeft7)
    LinearLayout layoutLeft7;
    @BindView(R.id.layoutLeft8)
    LinearLayout layoutLeft8;
    @BindView(R.id.layoutLeft9)
    LinearLayout layoutLeft9;
    @BindView(R.id.layoutRight1)
    LinearLayout layoutRight1;
    @BindView(R.id.layoutRight2)
    LinearLayout layoutRight2;
    @BindView(R.id.layoutRight3)
    LinearLayout layoutRight3;
    @BindView(R.id.layoutRight4)
    LinearLayout layoutRight4;
    @BindView(R.id.layoutRight5)
    LinearLayout layoutRight5;
    @BindView(R.id.layoutRight6)
    LinearLayout layoutRight6;
    @BindView(R.id.layoutRight7)
    LinearLayout layoutRight7;
    @BindView(R.id.layoutRight8)
    LinearLayout layoutRight8;
    @BindView(R.id.tvLeft1)
    TextView tvLeft1;
    @BindView(R.id.tvLeft2)
    TextView tvLeft2;
    @BindView(R.id.tvLeft3)
    TextView tvLeft3;
    @BindView(R.id.tvLeft4)
    TextView tvLeft4;
    @BindView(R.id.tvLeft5)
    TextView tvLeft5;
    @BindView(R.id.tvLeft6)
    TextView tvLeft6;
    @BindView(R.id.tvLeft7)
    TextView tvLeft7;
    @BindView(R.id.tvLeft8)
    TextView tvLeft8;
    @BindView(R.id.tvLeft9)
    TextView tvLeft9;
    @BindView(R.id.tvRight1)
    TextView tvRight1;
    @BindView(R.id.tvRight2)
    TextView tvRight2;
    @BindView(R.id.tvRight3)
    TextView tvRight3;
    @BindView(R.id.tvRight4)
    TextView tvRight4;
    @BindView(R.id.tvRight5)
    TextView tvRight5;
    @BindView(R.id.tvRight6)
    TextView tvRight6;
    @BindView(R.id.tvRight7)
    TextView tvRight7;
    @BindView(R.id.tvRight8)
    TextView tvRight8;
    @BindView(R.id.tvFootPart)
    TextView tvFootPart;
    @BindView(R.id.tvHeadPart)
    TextView tvHeadPart;
    @BindView(R.id.ivBodyModelMain)
    ImageView ivBodyModelMain;
    @BindView(R.id.ivBodyModelSide)
    ImageView ivBodyModelSide;
    @BindView(R.id.ivLeft1)
    ImageView ivLeft1;
    @BindView(R.id.ivLeft2)
    ImageView ivLeft2;
    @BindView(R.id.ivLeft3)
    ImageView ivLeft3;
    @BindView(R.id.ivLeft4)
    ImageView ivLeft4;
    @BindView(R.id.ivLeft5)
    ImageView ivLeft5;
    @BindView(R.id.ivLeft6)
    ImageView ivLeft6;
    @BindView(R.id.ivLeft7)
    ImageView ivLeft7;
    @BindView(R.id.ivLeft8)
    ImageView ivLeft8;
    @BindView(R.id.ivLeft9)
    ImageView ivLeft9;
    @BindView(R.id.ivRight1)
    ImageView ivRight1;
    @BindView(R.id.ivRight2)
    ImageView ivRight2;
    @BindView(R.id.ivRight3)
    ImageView ivRight3;
    @BindView(R.id.ivRight4)
    ImageView ivRight4;
    @BindView(R.id.ivRight5)
    ImageView ivRight5;
    @BindView(R.id.ivRight6)
    ImageView ivRight6;
    @BindView(R.id.ivRight7)
    ImageView ivRight7;
    @BindView(R.id.ivRight8)
    ImageView ivRight8;
    /**
     * Holds the return of inflate with this as root, which is the root view itself, so the bind
     * call below searches this view's own tree.
     */
    private View mBinding;
    private int mTheme;
    /**
     * Slot containers in fixed order: indexes 0-8 are the left slots 1-9, 9-16 the right slots
     * 1-8, 17 the top and 18 the footer. The values stored in mQuestions index into this list.
     */
    private List<LinearLayout> mAnchorLayouts = new ArrayList<>(0);
    /**
     * Labels in exactly the same order as mAnchorLayouts, with 17 the head label and 18 the foot
     * label, so one index selects a container and its label together.
     */
    private List<TextView> mAnchorViews = new ArrayList<>(0);
    /**
     * Maps the text of a question string resource to a slot index. Several keys may share one
     * index.
     */
    private Map<String, Integer> mQuestions = new HashMap<>(0);
    private Context context;

    /**
     * All three constructors end with init, so the view gets the same slot lists and map whether
     * it is created in code or from XML.
     */
    public BodyAnchorLayout(Context context) {
        super(context);
        init(context);
    }

    public BodyAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BodyAnchorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the superclass constructor, since inflate attaches children to this view. The
     * lists are filled only after ButterKnife.bind, because before it the fields are still null.
     */
    private void init(Context context) {
        this.context = context;
        mBinding = inflate(context, R.layout.body_layout, this);
        ButterKnife.bind(this, mBinding);

        // The add order here defines the slot indexes used by mQuestions. Reordering it without
        // renumbering the map puts names on the wrong slot.
        mAnchorLayouts.add(layoutLeft1);
        mAnchorLayouts.add(layoutLeft2);
        mAnchorLayouts.add(layoutLeft3);
        mAnchorLayouts.add(layoutLeft4);
        mAnchorLayouts.add(layoutLeft5);
        mAnchorLayouts.add(layoutLeft6);
        mAnchorLayouts.add(layoutLeft7);
        mAnchorLayouts.add(layoutLeft8);
        mAnchorLayouts.add(layoutLeft9);
        mAnchorLayouts.add(layoutRight1);
        mAnchorLayouts.add(layoutRight2);
        mAnchorLayouts.add(layoutRight3);
        mAnchorLayouts.add(layoutRight4);
        mAnchorLayouts.add(layoutRight5);
        mAnchorLayouts.add(layoutRight6);
        mAnchorLayouts.add(layoutRight7);
        mAnchorLayouts.add(layoutRight8);
        mAnchorLayouts.add(layoutTop);
        mAnchorLayouts.add(layoutFooter);

        // Kept in step with mAnchorLayouts index by index: tvHeadPart pairs with layoutTop at 17
        // and tvFootPart with layoutFooter at 18.
        mAnchorViews.add(tvLeft1);
        mAnchorViews.add(tvLeft2);
        mAnchorViews.add(tvLeft3);
        mAnchorViews.add(tvLeft4);
        mAnchorViews.add(tvLeft5);
        mAnchorViews.add(tvLeft6);
        mAnchorViews.add(tvLeft7);
        mAnchorViews.add(tvLeft8);
        mAnchorViews.add(tvLeft9);
        mAnchorViews.add(tvRight1);
        mAnchorViews.add(tvRight2);
        mAnchorViews.add(tvRight3);
        mAnchorViews.add(tvRight4);
        mAnchorViews.add(tvRight5);
        mAnchorViews.add(tvRight6);
        mAnchorViews.add(tvRight7);
        mAnchorViews.add(tvRight8);
        mAnchorViews.add(tvHeadPart);
        mAnchorViews.add(tvFootPart);

        //左1
        mQuestions.put(context.getString(R.string.question_left1), 0);
        // A second question text for the same slot. Both keys resolve to index 0, so either name
        // shows layoutLeft1 and tvLeft1.
        mQuestions.put(context.getString(R.string.question_left11), 0);
        //左2
        mQuestions.put(context.getString(R.string.question_left2), 1);
        //左3
        mQuestions.put(context.getString(R.string.question_left3), 2);
        //左4
        mQuestions.put(context.getString(R.string.question_left4), 3);
        //左5
        mQuestions.put(context.getString(R.string.question_left5), 4);
        //左6
        mQuestions.put(context.getString(R.string.question_left6), 5);
        mQuestions.put(context.getString(R.string.question_left66), 5);
        //左7
        mQuestions.put(context.getString(R.string.question_left7), 6);
        //左8
        mQuestions.put(context.getString(R.string.question_left8), 7);
        mQuestions.put(context.getString(R.string.question_left88), 7);
        //左9
        mQuestions.put(context.getString(R.string.question_left9), 8);
        mQuestions.put(context.getString(R.string.question_left99), 8);
        //右1
        mQuestions.put(context.getString(R.string.question_right1), 9);
        //右2
        mQuestions.put(context.getString(R.string.question_right2), 10);
        //右3
        mQuestions.put(context.getString(R.string.question_right3), 11);
        //右4
        mQuestions.put(context.getString(R.string.question_right4), 12);
        //右5
        mQuestions.put(context.getString(R.string.question_right5), 13);
        // As with the other paired keys, either right-5 question resolves to 13, which is
        // layoutRight5 in the container list and tvRight5 in the label list.
        mQuestions.put(context.getString(R.string.question_right55), 13);
        //右6
        mQuestions.put(context.getString(R.string.question_right6), 14);
        //右7
        mQuestions.put(context.getString(R.string.question_right7), 15);
        //右8
        mQuestions.put(context.getString(R.string.question_right8), 16);

        //头
        mQuestions.put(context.getString(R.string.question_head), 17);
        //腿
        mQuestions.put(context.getString(R.string.question_footer), 18);
        // Like the footer key above, this maps to 18, the last index, so it shows layoutFooter
        // with tvFootPart.
        mQuestions.put(context.getString(R.string.question_waifooter), 18);
    }


    /**
     * Redraws from scratch on each call: every slot is hidden first, so slots absent from the new
     * list disappear, and an empty list leaves all nineteen hidden. Each name must be one of the
     * keys put in init, because its value is used directly as a list index. If two items map to
     * the same slot, the later item's name and background replace the earlier ones.
     */
    public void setAnchorViews(List<ProblemBeen> problemBeens) {
        for (LinearLayout layout : mAnchorLayouts) {
            layout.setVisibility(GONE);
        }
        for (int i = 0; i < problemBeens.size(); i++) {

            String name = problemBeens.get(i).getName();
            // Example: a name equal to the question_right5 or question_right55 text gives 13, so
            // layoutRight5 becomes visible and tvRight5 shows the name.
            Integer integer = mQuestions.get(name);
            LinearLayout l = mAnchorLayouts.get(integer);
            l.setVisibility(VISIBLE);
            TextView t = mAnchorViews.get(integer);
            t.setText(name);

            // The string switch needs a non-null result. Only the three listed values change the
            // label's background.
            switch (problemBeens.get(i).getResult()) {
                case "重度":
                    t.setBackground(getResources().getDrawable(R.drawable.question_heavy_bg));
                    break;
                case "中度":
                    t.setBackground(getResources().getDrawable(R.drawable.question_medium_bg));
                    break;
                case "轻度":
                    t.setBackground(getResources().getDrawable(R.drawable.question_light_bg));
                    break;
                // Any other result leaves the background as it was, including one set by an
                // earlier call, because hiding a slot does not reset its label.
                default:
                    break;
            }
        }
    }


}
