/*
 * Runs a swipe-based vision test: one of four images is shown at random, and the user swipes on
 * the scoller layout in the direction that matches it. A level ends after three correct or three
 * wrong swipes. Three correct swipes shrink the image by a factor of 1.15, record a detail entry
 * for the selected eye and move on to the next level, up to 15. The round ends, and
 * VisionResultActivity opens with the accumulated ComVisionBeen, either on three wrong swipes or
 * after level 15 is passed. Member data from the launching Intent and both eyes' detail lists live
 * in one ComVisionBeen for the activity's life. onActivityResult resets the level counters and
 * image size and takes the eye selection from the returned data.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.ComVisionBeen;
import com.valnedor.app.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VisionDetailsActivity extends BaseActivity {
    /**
     * Four images indexed 0 to 3. The touch handler treats index 0 as matched by an upward swipe,
     * 1 by a leftward swipe, 2 by a downward swipe and 3 by a rightward swipe, so reordering this
     * array changes which swipe counts as correct.
     */
    final int[] mArray = new int[]{R.mipmap.tope, R.mipmap.lefte,
            R.mipmap.bottome, R.mipmap.righte};
    /**
     * Shared by initView and every judged swipe. Each new index comes from nextInt(4), which gives
     * 0 to 3 inclusive, so it always stays inside mArray.
     */
    private Random random;
    /**
     * Index into mArray of the image on screen. A swipe is compared with it before a new index is
     * drawn, and the same image can be drawn twice in a row.
     */
    private int index;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.scoller)
    LinearLayout scoller;
    /**
     * Touch-down point in the scoller view's own pixel coordinates, set on ACTION_DOWN. On
     * ACTION_UP it is compared with curPosX/curPosY, the last point seen.
     */
    private float posX;
    private float posY;
    private float curPosX;
    private float curPosY;
    @BindView(R.id.success)
    TextView success;
    @BindView(R.id.error)
    TextView error;
    /**
     * Number of levels finished, 0 to 15. It is incremented before its level's entry is written,
     * so decimal[frequency - 1] and the 3.7-based score always describe the level just finished.
     * Reaching 15 through three correct swipes ends the round.
     */
    private int frequency = 0;
    /**
     * Correct and wrong swipes at the current level. Whichever reaches 3 first ends the level, and
     * both go back to 0 afterwards.
     */
    private int successcount;
    private int erroycount;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.lefteye)
    ImageView lefteye;
    @BindView(R.id.righteye)
    ImageView righteye;
    @BindView(R.id.end)
    TextView end;
    /**
     * Eye whose results are being recorded: true writes into the left-eye list and fields of
     * comVisionBeen, false into the right-eye ones. It is set by the two eye buttons in initData
     * and by the returned data in onActivityResult.
     */
    private boolean lefteyecheck = true;
    @BindView(R.id.leftphoto)
    Button leftphoto;
    @BindView(R.id.rightphoto)
    Button rightphoto;
    @BindView(R.id.bottomphoto)
    Button bottomphoto;
    @BindView(R.id.topphoto)
    Button topphoto;
    @BindView(R.id.buck)
    ImageView buck;
    /**
     * Sent with every result Intent as "count". It starts at 1 and becomes 2 once a result returns
     * with data.
     */
    private int count = 1;
    /**
     * Decimal acuity for each of the 15 levels, read as decimal[frequency - 1]: level 1 gives 0.05
     * and level 15 gives 1.2. Its length must match the 15-level limit, or the last level would
     * index past the end.
     */
    double[] decimal = {0.05, 0.06, 0.08,
            0.1, 0.12, 0.15, 0.2, 0.25, 0.3, 0.4, 0.5, 0.6, 0.8, 1.0, 1.2};
    /**
     * Read from the "type" extra of returned data. When it is 1, each later launch of the result
     * screen also finishes this activity.
     */
    private int type;
    /**
     * Single record sent to the result screen. It is built once in initView and updated in place
     * after every level, so both eyes' data accumulate in it.
     */
    private ComVisionBeen comVisionBeen;

    /**
     * One entry is appended per finished level, and the same list object is handed to
     * comVisionBeen each time. onActivityResult resets the counters but does not clear these
     * lists, so a repeated round appends to them.
     */
    List<ComVisionBeen.LeftEyeDetailsBean> leftEyeDetails = new ArrayList<>();
    List<ComVisionBeen.RightEyeDetailsBean> rightEyeDetails = new ArrayList<>();
    /**
     * Taken from the launching Intent and passed on unchanged in every result Intent.
     */
    private int invitationSurplus;

    @Override
    protected void initView() {
        // The back button closes the screen without sending any result.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        random = new Random();
        // Pick the first image; the first swipe is judged against this index.
        index = random.nextInt(4);
        img.setImageResource(mArray[index]);
        // Member data from the launching Intent. Missing int extras default to 0, and missing
        // string extras reach the setters as null.
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String totalAmount = intent.getStringExtra("totalAmount");
        int memberSex = intent.getIntExtra("memberSex", 0);
        String memberId = intent.getStringExtra("memberId");
        int memberAge = intent.getIntExtra("memberAge", 0);
        invitationSurplus = intent.getIntExtra("invitationSurplus", 0);
        // Fixed values for every test from this screen: distance "25CM", nakedEye 1 and
        // orderSource 1.
        comVisionBeen = new ComVisionBeen();
        comVisionBeen.setDistance("25CM");
        comVisionBeen.setMemberAge(memberAge);
        comVisionBeen.setMemberId(memberId);
        comVisionBeen.setMemberName(name);
        comVisionBeen.setMemberSex(memberSex);
        comVisionBeen.setNakedEye(1);
        comVisionBeen.setOrderSource(1);
        comVisionBeen.setTotalAmount(totalAmount);
        // The user id is read through SPUtils under the key "uid".
        comVisionBeen.setUserId(SPUtils.getInstance().getString("uid"));
        // The end view only shows a short toast. In this screen it never stops the test or opens
        // the result screen.
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(VisionDetailsActivity.this, "还未开始测评", Toast.LENGTH_SHORT).show();
            }
        });
        // Swipe detection follows a gesture from ACTION_DOWN through ACTION_MOVE and judges it on
        // ACTION_UP. Horizontal is checked first: more than 100 px along x and under 300 px along
        // y. Otherwise it is vertical if it moves more than 100 px along y and under 300 px along
        // x. Anything else, including a plain tap, changes nothing and keeps the same image.
        scoller.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Start a new gesture. Setting curPos to the down point makes a tap with no
                    // move events measure zero distance, so it matches no branch.
                    case MotionEvent.ACTION_DOWN:   //按下
                        posX = event.getX();
                        posY = event.getY();
                        curPosX = posX;
                        curPosY = posY;
                        break;
                    case MotionEvent.ACTION_UP:     //抬起
                        // Rightward swipe. Example: down at x=50 and last move at x=200, with y
                        // changing by 40. Then dx=150>100 and |dy|=40<300, so this branch runs,
                        // and the swipe is correct only when index is 3.
                        if (curPosX - posX > 0
                                && (Math.abs(curPosX - posX) > 100)
                                && (Math.abs(curPosY - posY) < 300)) {
                            if (3 == index) {
                                successcount++;
                                success.setText(successcount + "");
                            } else {
                                erroycount++;
                                error.setText(erroycount + "");
                            }
                            // Three correct swipes pass the level. Only one counter grows per
                            // swipe and each is checked right after, so they can never both reach
                            // 3 on the same swipe.
                            if (successcount == 3) {
                                // Shrink the image for the next level by dividing both sides by
                                // 1.15 and truncating: 150 px becomes 130, then 113, then 98.
                                // Sizes compound from the current layout params until
                                // onActivityResult sets them back to 150 by 150.
                                ViewGroup.LayoutParams para = img.getLayoutParams();
                                double r=1.15;
                                para.height = (int) ((double)para.height /r);
                                para.width = (int)((double) para.width /r);
                                img.setLayoutParams(para);
                                success.setText("0");
                                error.setText("0");
                                // Advance the level before recording, so the entry below describes
                                // level number frequency, counted from 1.
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    // A passed level stores 3 correct swipes and the wrong swipes
                                    // made at this level before passing.
                                    leftEyeDetailsBean.setCrrect(3);
                                    leftEyeDetailsBean.setError(erroycount);
                                    // The score is 3.7 plus 0.1 for each earlier level, cut to one
                                    // decimal by floor(x*10)/10. For frequency 1 this is
                                    // floor(37.0)/10 = 3.7. String concatenation turns the double
                                    // into text.
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    // Decimal value for the same level; frequency 1 gives "0.05".
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(3);
                                    rightEyeDetailsBean.setError(erroycount);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                }
                                // Passing level 15 ends the round: the eye's overall result is
                                // fixed at "5.1" and "1.2", the top entries of both scales, and
                                // the result screen opens. Passing any earlier level only
                                // continues with a smaller image.
                                if (frequency == 15) {
                                    if (lefteyecheck) {
                                        comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                        comVisionBeen.setLeftEyeVisionCs("5.1");
                                        comVisionBeen.setLeftEyeVisionIs("1.2");
                                    } else {
                                        comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                        comVisionBeen.setRightEyeVisionCs("5.1");
                                        comVisionBeen.setRightEyeVisionIs("1.2");
                                    }
                                    // The bean travels in a Bundle as a Serializable, with the
                                    // eye, count and invitationSurplus as extras. Only this
                                    // full-pass path also adds "frequency". Request code 10 is not
                                    // checked in onActivityResult.
                                    Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                    intent.putExtra("frequency", frequency);
                                    intent.putExtra("lefteyecheck", lefteyecheck);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("comVisionBeen", comVisionBeen);
                                    intent.putExtras(bundle);
                                    intent.putExtra("count", count);
                                    intent.putExtra("invitationSurplus", invitationSurplus);
                                    // type is 1 only after an earlier result returned it; then
                                    // this activity finishes as it launches the result screen.
                                    if (type == 1) {
                                        finish();
                                    }
                                    startActivityForResult(intent, 10);
                                }
                                // Clear the per-level counters for the next level, or for the next
                                // round after level 15.
                                erroycount = 0;
                                successcount = 0;
                            } else if (erroycount == 3) {
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(successcount);
                                    leftEyeDetailsBean.setError(3);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                    // Unlike the pass path, the eye's overall scores come from
                                    // this level. Failing at level 4 records "4.0" and "0.1";
                                    // failing on the first level records "3.7" and "0.05".
                                    comVisionBeen.setLeftEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setLeftEyeVisionIs(decimal[frequency - 1] + "");

                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(successcount);
                                    rightEyeDetailsBean.setError(3);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                    comVisionBeen.setRightEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setRightEyeVisionIs(decimal[frequency - 1] + "");
                                }
                                // The result screen opens on every failure, unlike the pass path,
                                // which opens it only at level 15. No "frequency" extra is added
                                // here.
                                Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                intent.putExtra("lefteyecheck", lefteyecheck);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("comVisionBeen", comVisionBeen);
                                intent.putExtras(bundle);
                                intent.putExtra("count", count);
                                intent.putExtra("invitationSurplus", invitationSurplus);
                                if (type == 1) {
                                    finish();
                                }
                                startActivityForResult(intent, 10);
                                // The launch call does not block, so the counters are cleared
                                // during this touch event, before any result comes back.
                                erroycount = 0;
                                successcount = 0;
                            }

                            // Draw the next image after every judged swipe, whether or not a level
                            // or the round just ended.
                            index = random.nextInt(4);
                            img.setImageResource(mArray[index]);
                        } else if (curPosX - posX < 0
                                && (Math.abs(curPosX - posX) > 100)
                                && (Math.abs(curPosY - posY) < 300)) {
                            // Leftward swipe, using the same thresholds with dx negative; it is
                            // correct only when index is 1. The pass, fail and launch steps below
                            // repeat the rightward branch, so a change to one branch has to be
                            // copied to all four.
                            if (1 == index) {
                                successcount++;
                                success.setText(successcount + "");
                            } else {
                                erroycount++;
                                error.setText(erroycount + "");
                            }
                            if (successcount == 3) {
                                ViewGroup.LayoutParams para = img.getLayoutParams();
                                double r=1.15;
                                para.height = (int) ((double)para.height /r);
                                para.width = (int)((double) para.width /r);
                                img.setLayoutParams(para);
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(3);
                                    leftEyeDetailsBean.setError(erroycount);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(3);
                                    rightEyeDetailsBean.setError(erroycount);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                }
                                if (frequency == 15) {
                                    if (lefteyecheck) {
                                        comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                        comVisionBeen.setLeftEyeVisionCs("5.1");
                                        comVisionBeen.setLeftEyeVisionIs("1.2");
                                    } else {
                                        comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                        comVisionBeen.setRightEyeVisionCs("5.1");
                                        comVisionBeen.setRightEyeVisionIs("1.2");
                                    }
                                    Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                    intent.putExtra("frequency", frequency);
                                    intent.putExtra("lefteyecheck", lefteyecheck);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("comVisionBeen", comVisionBeen);
                                    intent.putExtras(bundle);
                                    intent.putExtra("count", count);
                                    intent.putExtra("invitationSurplus", invitationSurplus);
                                    if (type == 1) {
                                        finish();
                                    }
                                    startActivityForResult(intent, 10);
                                }
                                erroycount = 0;
                                successcount = 0;
                            } else if (erroycount == 3) {
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(successcount);
                                    leftEyeDetailsBean.setError(3);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                    comVisionBeen.setLeftEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setLeftEyeVisionIs(decimal[frequency - 1] + "");

                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(successcount);
                                    rightEyeDetailsBean.setError(3);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                    comVisionBeen.setRightEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setRightEyeVisionIs(decimal[frequency - 1] + "");
                                }
                                Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                intent.putExtra("lefteyecheck", lefteyecheck);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("comVisionBeen", comVisionBeen);
                                intent.putExtras(bundle);
                                intent.putExtra("count", count);
                                intent.putExtra("invitationSurplus", invitationSurplus);
                                if (type == 1) {
                                    finish();
                                }
                                startActivityForResult(intent, 10);
                                erroycount = 0;
                                successcount = 0;
                            }
                            index = random.nextInt(4);
                            img.setImageResource(mArray[index]);
                        } else if (curPosY - posY > 0
                                && (Math.abs(curPosY - posY) > 100)
                                && (Math.abs(curPosX - posX) < 300)) {
                            // Downward swipe (screen y grows downward); it is correct only when
                            // index is 2. It is reached only when the gesture did not qualify as
                            // horizontal.
                            if (2 == index) {
                                successcount++;
                                success.setText(successcount + "");
                            } else {
                                erroycount++;
                                error.setText(erroycount + "");
                            }
                            if (successcount == 3) {
                                ViewGroup.LayoutParams para = img.getLayoutParams();
                                double r=1.15;
                                para.height = (int) ((double)para.height /r);
                                para.width = (int)((double) para.width /r);
                                img.setLayoutParams(para);
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(3);
                                    leftEyeDetailsBean.setError(erroycount);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(3);
                                    rightEyeDetailsBean.setError(erroycount);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                }
                                if (frequency == 15) {
                                    if (lefteyecheck) {
                                        comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                        comVisionBeen.setLeftEyeVisionCs("5.1");
                                        comVisionBeen.setLeftEyeVisionIs("1.2");
                                    } else {
                                        comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                        comVisionBeen.setRightEyeVisionCs("5.1");
                                        comVisionBeen.setRightEyeVisionIs("1.2");
                                    }
                                    Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                    intent.putExtra("frequency", frequency);
                                    intent.putExtra("lefteyecheck", lefteyecheck);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("comVisionBeen", comVisionBeen);
                                    intent.putExtras(bundle);
                                    intent.putExtra("count", count);
                                    intent.putExtra("invitationSurplus", invitationSurplus);
                                    if (type == 1) {
                                        finish();
                                    }
                                    startActivityForResult(intent, 10);
                                }
                                erroycount = 0;
                                successcount = 0;
                            } else if (erroycount == 3) {
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(successcount);
                                    leftEyeDetailsBean.setError(3);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                    comVisionBeen.setLeftEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setLeftEyeVisionIs(decimal[frequency - 1] + "");

                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(successcount);
                                    rightEyeDetailsBean.setError(3);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                    comVisionBeen.setRightEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setRightEyeVisionIs(decimal[frequency - 1] + "");
                                }
                                Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                intent.putExtra("lefteyecheck", lefteyecheck);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("comVisionBeen", comVisionBeen);
                                intent.putExtras(bundle);
                                intent.putExtra("count", count);
                                intent.putExtra("invitationSurplus", invitationSurplus);
                                if (type == 1) {
                                    finish();
                                }
                                startActivityForResult(intent, 10);
                                erroycount = 0;
                                successcount = 0;
                            }

                            index = random.nextInt(4);
                            img.setImageResource(mArray[index]);
                        } else if (curPosY - posY < 0
                                && (Math.abs(curPosY - posY) > 100)
                                && (Math.abs(curPosX - posX) < 300)) {
                            // Upward swipe with dy negative; it is correct only when index is 0.
                            if (0 == index) {
                                successcount++;
                                success.setText(successcount + "");
                            } else {
                                erroycount++;
                                error.setText(erroycount + "");
                            }
                            if (successcount == 3) {
                                ViewGroup.LayoutParams para = img.getLayoutParams();
                                double r=1.15;
                                para.height = (int) ((double)para.height /r);
                                para.width = (int)((double) para.width /r);
                                img.setLayoutParams(para);
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(3);
                                    leftEyeDetailsBean.setError(erroycount);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(3);
                                    rightEyeDetailsBean.setError(erroycount);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                }
                                if (frequency == 15) {
                                    if (lefteyecheck) {
                                        comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                        comVisionBeen.setLeftEyeVisionCs("5.1");
                                        comVisionBeen.setLeftEyeVisionIs("1.2");
                                    } else {
                                        comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                        comVisionBeen.setRightEyeVisionCs("5.1");
                                        comVisionBeen.setRightEyeVisionIs("1.2");
                                    }
                                    Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                    intent.putExtra("frequency", frequency);
                                    intent.putExtra("lefteyecheck", lefteyecheck);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("comVisionBeen", comVisionBeen);
                                    intent.putExtras(bundle);
                                    intent.putExtra("invitationSurplus", invitationSurplus);
                                    intent.putExtra("count", count);
                                    // Here the result screen is started before the type check
                                    // finishes this activity, the reverse of the order in the
                                    // other three branches.
                                    startActivityForResult(intent, 10);
                                    if (type == 1) {
                                        finish();
                                    }
                                }
                                erroycount = 0;
                                successcount = 0;
                            } else if (erroycount == 3) {
                                success.setText("0");
                                error.setText("0");
                                frequency++;
                                if (lefteyecheck) {
                                    ComVisionBeen.LeftEyeDetailsBean leftEyeDetailsBean = new ComVisionBeen.LeftEyeDetailsBean();
                                    leftEyeDetailsBean.setCrrect(successcount);
                                    leftEyeDetailsBean.setError(3);
                                    leftEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    leftEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    leftEyeDetails.add(leftEyeDetailsBean);
                                    comVisionBeen.setLeftEyeDetails(leftEyeDetails);
                                    comVisionBeen.setLeftEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setLeftEyeVisionIs(decimal[frequency - 1] + "");

                                } else {
                                    ComVisionBeen.RightEyeDetailsBean rightEyeDetailsBean = new ComVisionBeen.RightEyeDetailsBean();
                                    rightEyeDetailsBean.setCrrect(successcount);
                                    rightEyeDetailsBean.setError(3);
                                    rightEyeDetailsBean.setVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    rightEyeDetailsBean.setVisionIs(decimal[frequency - 1] + "");
                                    rightEyeDetails.add(rightEyeDetailsBean);
                                    comVisionBeen.setRightEyeDetails(rightEyeDetails);
                                    comVisionBeen.setRightEyeVisionCs(Math.floor(((frequency - 1) * 0.1 + 3.7) * 10) / 10 + "");
                                    comVisionBeen.setRightEyeVisionIs(decimal[frequency - 1] + "");
                                }
                                Intent intent = new Intent(VisionDetailsActivity.this, VisionResultActivity.class);
                                intent.putExtra("lefteyecheck", lefteyecheck);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("comVisionBeen", comVisionBeen);
                                intent.putExtras(bundle);
                                intent.putExtra("count", count);
                                intent.putExtra("invitationSurplus", invitationSurplus);
                                startActivityForResult(intent, 10);
                                if (type == 1) {
                                    finish();
                                }
                                erroycount = 0;
                                successcount = 0;
                            }
                            index = random.nextInt(4);
                            img.setImageResource(mArray[index]);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:   //滑动
                        // curPosX and curPosY start at the touch-down point and follow each move
                        // event, so each swipe is measured up to its last move event.
                        curPosX = event.getX();
                        curPosY = event.getY();
                        break;
                }
                // Returning true consumes ACTION_DOWN, which lets this listener receive the move
                // and up events of the same gesture.
                return true;
            }


        });
    }

    /**
     * Eye selector: each button sets lefteyecheck and swaps both icons to show the choice.
     * Switching eyes mid-round does not reset frequency or the counters, so later entries go to
     * the newly chosen eye's list at the current level.
     */
    @Override
    protected void initData() {
        lefteye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lefteyecheck = true;
                lefteye.setImageResource(R.mipmap.lefteye);
                righteye.setImageResource(R.mipmap.rightnoeye);
            }
        });
        righteye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lefteyecheck = false;
                righteye.setImageResource(R.mipmap.righteye);
                lefteye.setImageResource(R.mipmap.leftnoeye);
            }
        });
    }

    /**
     * Layout that supplies the views bound below, including img, scoller and both eye buttons.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_vision_history;
    }

    /**
     * Empty body: this hook does nothing on this screen.
     */
    @Override
    protected void statusIconCollor  () {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their view ids in this activity. Until this
        // runs, img, scoller and the buttons are null.
        ButterKnife.bind(this);
    }

    /**
     * Called when the result screen returns, for any request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The early return skips the try block, so count, type and the eye choice keep their
        // values in this case.
        if (data == null && frequency == 15) {
            frequency = 0;
            successcount = 0;
            erroycount = 0;
            // Fresh LinearLayout params of 150 by 150 raw pixels (not dp), the size the next round
            // starts shrinking from.
            img.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
            return;
        }
        try {
            // data is null when the result screen closes without setting a result. After all 15
            // levels were passed, the level state and image size are reset above. Otherwise
            // getIntExtra throws NullPointerException, the empty catch absorbs it, and counters,
            // eye choice, count and image size all stay as they were.
            type = data.getIntExtra("type", 0);
            // The returned data picks the eye for the next round; if the extra is missing, it
            // defaults to the left eye.
            lefteyecheck = data.getBooleanExtra("lefteyecheck", true);
            // Both branches clear the level counters and set count to 2. They differ only in which
            // eye icon is highlighted.
            if (lefteyecheck) {
                lefteye.setImageResource(R.mipmap.lefteye);
                righteye.setImageResource(R.mipmap.rightnoeye);
                frequency = 0;
                successcount = 0;
                erroycount = 0;
                count = 2;
            } else {
                righteye.setImageResource(R.mipmap.righteye);
                lefteye.setImageResource(R.mipmap.leftnoeye);
                frequency = 0;
                successcount = 0;
                erroycount = 0;
                count = 2;
            }
            // Restore the image to 150 by 150 px, undoing the shrinking from passed levels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    150, 150);
            img.setLayoutParams(params);
        } catch (Exception e) {
        }
    }
}
