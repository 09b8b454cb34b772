/*
 * Covers the two function-test routes, a questionnaire and a photo upload, each reached from the
 * FunctionActivity hub that hub() opens after logging in. Both routes refuse pay with a toast
 * until their input is complete, then launch PayActivity and post a record whose fields are read
 * back.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.R;
import com.valnedor.app.pay.PayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Function test, by questionnaire and by photos. */
public class FunctionTest extends AssessBase {

    private FunctionActivity hub() throws Exception {
        logIn();
        return start(FunctionActivity.class, null);
    }

    @Test
    public void questionnaireNeedsEveryAnswerThenWaitsForPayment() throws Exception {
        FunctionActivity f = hub();
        f.quest.performClick();
        FunctionQuestActivity q = start(FunctionQuestActivity.class, next(f));
        waitFor(() -> q.recycler.getAdapter() != null && "小明".equals(q.name.getText().toString()));
        // Each questionnaire row holds its own nested option list; tapping the second option of
        // the first question is expected to be sent as answer B.
        RecyclerView first = row(q.recycler, 0).findViewById(R.id.recyclerview);
        row(first, 1).findViewById(R.id.title).performClick();
        row(q.recycler, 0);
        q.pay.performClick();
        // With only the first of two questions answered, pay shows the prompt instead of starting
        // a screen.
        assertEquals("请选择测评信息", ShadowToast.getTextOfLatestToast());
        RecyclerView second = row(q.recycler, 1).findViewById(R.id.recyclerview);
        row(second, 0).findViewById(R.id.title).performClick();
        row(q.recycler, 1);
        q.pay.performClick();
        Intent pay = next(q);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("功能测评问卷", pay.getStringExtra("body"));
        JSONObject shoulder = latest("app/functiondetection/v1.0/healthRecords").getJSONArray("optList").getJSONObject(0);
        assertEquals("肩关节", shoulder.getString("item"));
        assertEquals("B", shoulder.getString("problem"));
    }

    @Test
    public void payWithoutLoadedQuestionnaireAsksForAnswers() throws Exception {
        FunctionActivity f = hub();
        f.quest.performClick();
        Intent quest = next(f);
        // The property is changed after the hub intent is taken but before the questionnaire
        // starts, so only the questionnaire load fails and pay must refuse with no questions on
        // screen.
        System.setProperty("backend", "http://127.0.0.1:1/"); // the questionnaire request fails
        FunctionQuestActivity q = start(FunctionQuestActivity.class, quest);
        q.pay.performClick();
        assertEquals("请选择测评信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosWithDescriptionWaitForPaymentAndARemovedPhotoIsNotSent() throws Exception {
        FunctionActivity f = hub();
        f.photo.performClick();
        FunctionPhotoActivity p = start(FunctionPhotoActivity.class, next(f));
        waitFor(() -> "小明".equals(p.textname.getText().toString()));
        p.editcontent.setText("下蹲时膝盖疼");
        photo(p, p.immg);
        row(p.recyclerView, 0).performClick(); // removed again
        p.pay.performClick();
        // Removing the only photo leaves nothing to upload, so the description alone is refused.
        assertEquals("请上传图片/视频", ShadowToast.getTextOfLatestToast());
        photo(p, p.immg);
        p.pay.performClick();
        Intent pay = next(p);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("功能测试", pay.getStringExtra("body"));
        // The description typed at the start is what reaches the consult record.
        assertEquals("下蹲时膝盖疼", latest("app/cmsconsult/v1.0/healthRecords").getString("content"));
    }
}
