/*
 * Checks the nutrition hub and two routes it opens: a questionnaire answered option by option and
 * a clinical consult with text and photos. hub() logs in and waits until both the test list and
 * the default tester's name are on screen, since rows are tapped by position right after.
 * Questionnaire tests tap options inside each question's nested list and read the questionDTOs
 * array of the posted report to see which options were kept; consult tests step through the text
 * and photo checks before pay reaches PayActivity.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.pay.PayActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Nutrition questionnaire and clinical nutrition (expert one-to-one with photos). */
public class NutritionTest extends AssessBase {

    private NutritionActivity hub() throws Exception {
        logIn();
        NutritionActivity n = start(NutritionActivity.class, null);
        // Both conditions are needed because the list adapter and the tester name arrive from
        // separate loads.
        waitFor(() -> n.recycler.getAdapter() != null && "小明".equals(n.textname.getText().toString()));
        return n;
    }

    @Test
    public void questionnaireNeedsAnswerThenPaidReportWaitsForPayment() throws Exception {
        NutritionActivity n = hub();
        // Row 0 opens the questionnaire whose group name is passed on in the intent.
        row(n.recycler, 0).performClick();
        NutritionAnswerActivity a = start(NutritionAnswerActivity.class, next(n));
        assertEquals("膳食结构合理度", a.getIntent().getStringExtra("groupName"));
        waitFor(() -> a.recycler.getAdapter() != null);
        a.pay.performClick();
        // Pay with no option tapped is refused with the unanswered prompt.
        assertEquals("题目未答完", ShadowToast.getTextOfLatestToast());
        RecyclerView options = row(a.recycler, 0).findViewById(R.id.recycler);
        // Option index 1 is tapped, and its value 1-2次 is what the report must carry as the first
        // chosen option.
        row(options, 1).findViewById(R.id.linear).performClick();
        a.pay.performClick();
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("营养评估", pay.getStringExtra("body"));
        JSONObject r = latest("app/questionnaireitemreport/v1.0/healthRecords");
        // orderType 23 is checked as it stands in the posted report.
        assertEquals(23, r.getInt("orderType"));
        assertEquals("1-2次", r.getJSONArray("questionDTOs").getJSONObject(0)
                .getJSONArray("questionOptionDTOs").getJSONObject(0).getString("itemValue"));
    }

    @Test
    public void modifiedTesterIsShownAndSentWithTheQuestionnaire() throws Exception {
        NutritionActivity n = hub();
        // Born on the first day of the year eight years back, the tester is eight all year,
        // matching the age label checked below.
        String other = tester("乙", (Calendar.getInstance().get(Calendar.YEAR) - 8) + "-01-01", 125, 25);
        n.modify.performClick();
        // No pause or resume follows, so the name must change from the result delivery alone.
        shadowOf(n).receiveResult(next(n), 2, new Intent().putExtra("id", other));
        waitFor(() -> "乙".equals(n.textname.getText().toString()));
        assertEquals("年龄：8岁", n.textage.getText().toString());
        row(n.recycler, 0).performClick();
        Intent answer = next(n);
        // The answer screen gets the picked tester through the ids and ages extras, so the
        // questionnaire is filed for that tester.
        assertEquals(other, answer.getStringExtra("ids"));
        assertEquals(8, answer.getIntExtra("ages", 0));
    }

    @Test
    public void twoTicksOnOneQuestionAreSentAsOneAnswer() throws Exception {
        NutritionActivity n = hub();
        row(n.recycler, 0).performClick();
        NutritionAnswerActivity a = start(NutritionAnswerActivity.class, next(n));
        waitFor(() -> a.recycler.getAdapter() != null);
        RecyclerView options = row(a.recycler, 0).findViewById(R.id.recycler);
        row(options, 1).findViewById(R.id.linear).performClick();
        // Ticking options 1 then 0 of the same question must give one question entry holding both
        // options, not two entries.
        row(options, 0).findViewById(R.id.linear).performClick();
        a.pay.performClick();
        next(a);
        JSONArray questions = latest("app/questionnaireitemreport/v1.0/healthRecords").getJSONArray("questionDTOs");
        assertEquals(1, questions.length());
        assertEquals(2, questions.getJSONObject(0).getJSONArray("questionOptionDTOs").length());
    }

    @Test
    public void questionnaireOptionTappedAgainIsNoLongerSent() throws Exception {
        NutritionActivity n = hub();
        row(n.recycler, 0).performClick();
        NutritionAnswerActivity a = start(NutritionAnswerActivity.class, next(n));
        waitFor(() -> a.recycler.getAdapter() != null);
        RecyclerView options = row(a.recycler, 0).findViewById(R.id.recycler);
        row(options, 0).findViewById(R.id.linear).performClick();
        row(options, 1).findViewById(R.id.linear).performClick();
        row(options, 0).findViewById(R.id.linear).performClick(); // taken back
        a.pay.performClick();
        next(a);
        JSONArray chosen = latest("app/questionnaireitemreport/v1.0/healthRecords").getJSONArray("questionDTOs")
                .getJSONObject(0).getJSONArray("questionOptionDTOs");
        // Tapping 0, 1, then 0 again leaves only option 1, so one option with value 1-2次 is sent.
        assertEquals(1, chosen.length());
        assertEquals("1-2次", chosen.getJSONObject(0).getString("itemValue"));
    }

    @Test
    public void expertConsultNeedsTextAndPhotoThenWaitsForPayment() throws Exception {
        NutritionActivity n = hub();
        // Row 2 of the hub list opens the clinical consult screen.
        row(n.recycler, 2).performClick();
        ClinicalActivity c = start(ClinicalActivity.class, next(n));
        waitFor(() -> "小明".equals(c.textname.getText().toString()));
        // The checks run in order, text first and photo second, each with its own toast.
        c.pay.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        c.editcontent.setText("孩子挑食，不爱吃蔬菜");
        c.pay.performClick();
        assertEquals("请上传图片/视频", ShadowToast.getTextOfLatestToast());
        photo(c, c.immg);
        // Once a photo is attached the add-image button is hidden.
        assertEquals(View.GONE, c.immg.getVisibility());
        c.pay.performClick();
        Intent pay = next(c);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("临床营养测评", pay.getStringExtra("body"));
        JSONObject r = latest("app/cmsconsult/v1.0/healthRecords");
        assertEquals("孩子挑食，不爱吃蔬菜", r.getString("content"));
        // The image URL must point to an upload path, showing the photo was uploaded before the
        // order was sent.
        assertTrue(r.getString("imgUrl").contains("/upload/"));
    }

    @Test
    public void expertConsultPhotoRemovedBeforePayingIsNotSent() throws Exception {
        NutritionActivity n = hub();
        row(n.recycler, 2).performClick();
        ClinicalActivity c = start(ClinicalActivity.class, next(n));
        waitFor(() -> "小明".equals(c.textname.getText().toString()));
        c.editcontent.setText("孩子挑食，不爱吃蔬菜");
        photo(c, c.immg);
        row(c.recyclerView, 0).performClick(); // the photo is removed again
        c.pay.performClick();
        // Text is present, so the refusal can only come from the removed photo.
        assertEquals("请上传图片/视频", ShadowToast.getTextOfLatestToast());
    }
}
