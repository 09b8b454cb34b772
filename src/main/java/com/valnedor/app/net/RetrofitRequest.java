/*
 * Wraps each server endpoint the app uses in one static, fire-and-forget call that reports back
 * through a caller-supplied ApiDataCallBack. Each public request method does the same steps. It
 * asks RetrofitUtils for the shared Retrofit instance and creates a RequestManager proxy. It
 * builds a Call from the caller's arguments plus fixed values, and often the user id stored in
 * SPUtils under "uid". It enqueues the Call and, in onResponse, hands the response to a
 * package-private two-argument relay, which passes response.body() to back.onSuccess. Transport
 * failures are always logged under one shared tag, and only some methods also pass them to
 * back.onError. user() is the one request that bypasses Retrofit, uploading a file through
 * HttpRequestPresenter and reporting to an OnHomeFinishedListener; nothing else is shared between
 * calls, so the stored uid must already exist when a uid-reading method runs.
 */
package com.valnedor.app.net;

import android.app.Activity;
import android.util.Log;

import com.valnedor.app.aMain.bean.SettingBean;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.login.bean.BindMobileDataBean;
import com.valnedor.app.login.module.LoginInfoResponse;
import com.valnedor.app.mHome.been.APPUpLoadBeen;
import com.valnedor.app.mHome.been.ArticleBeen;
import com.valnedor.app.mHome.been.AssessGjbzBeen;
import com.valnedor.app.mHome.been.AvailableBeen;
import com.valnedor.app.mHome.been.BodydevelopBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.ClickeBeen;
import com.valnedor.app.mHome.been.ComVisionBeen;
import com.valnedor.app.mHome.been.CommentBeen;
import com.valnedor.app.mHome.been.CommunalBeen;
import com.valnedor.app.mHome.been.ConsultReportBeen;
import com.valnedor.app.mHome.been.CourseDetailsBeen;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FacMsbeen;
import com.valnedor.app.mHome.been.FingerNailBeen;
import com.valnedor.app.mHome.been.FreePlayBeen;
import com.valnedor.app.mHome.been.FunQuestBeen;
import com.valnedor.app.mHome.been.FunctionDeteBeen;
import com.valnedor.app.mHome.been.InvitBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.LabelTagsBeen;
import com.valnedor.app.mHome.been.MovenPostureBeen;
import com.valnedor.app.mHome.been.MovenmentBeen;
import com.valnedor.app.mHome.been.NutritionAnswBeen;
import com.valnedor.app.mHome.been.NutritionBeen;
import com.valnedor.app.mHome.been.PhysicalDetailsBeen;
import com.valnedor.app.mHome.been.PostCommentBeen;
import com.valnedor.app.mHome.been.PosterBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PostoreListBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.QuestionnairBeen;
import com.valnedor.app.mHome.been.SearchBeen;
import com.valnedor.app.mHome.been.SearchSyshotBeen;
import com.valnedor.app.mHome.been.SporeTestBeen;
import com.valnedor.app.mHome.been.SporttextViewBeen;
import com.valnedor.app.mHome.been.SquareBeen;
import com.valnedor.app.mHome.been.SquareDetailsBeen;
import com.valnedor.app.mHome.been.SybannerVideoBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mHome.been.VideoListBeen;
import com.valnedor.app.mHome.been.VisionPageBeen;
import com.valnedor.app.mMy.been.DoctorListBeen;
import com.valnedor.app.mMy.been.DouctorReplyBeen;
import com.valnedor.app.mMy.been.HealthBeen;
import com.valnedor.app.mMy.been.HealthrecoBeen;
import com.valnedor.app.mMy.been.MessageBeen;
import com.valnedor.app.mMy.been.MessageDetailsBeen;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.mMy.been.MyDevelopBeen;
import com.valnedor.app.mMy.been.MyExpertBeen;
import com.valnedor.app.mMy.been.MyFacBeen;
import com.valnedor.app.mMy.been.MyNutritionBeen;
import com.valnedor.app.mMy.been.MyPersonFunBeen;
import com.valnedor.app.mMy.been.MyPostureBeen;
import com.valnedor.app.mMy.been.MySportBeen;
import com.valnedor.app.mMy.been.MyTrainBeen;
import com.valnedor.app.mMy.been.MyVideoBeen;
import com.valnedor.app.mMy.been.MyVipBeen;
import com.valnedor.app.mMy.been.MyVisionBeen;
import com.valnedor.app.mMy.been.ReportListBeen;
import com.valnedor.app.mMy.been.UserCollectBeen;
import com.valnedor.app.mMy.been.UserOrderBeen;
import com.valnedor.app.mMy.been.UserOrderPutBeen;
import com.valnedor.app.mMy.been.UserPraiseBeen;
import com.valnedor.app.mMy.been.ValidateBeen;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.mMy.been.YanZhengMa;
import com.valnedor.app.mNote.been.Categorybeen;
import com.valnedor.app.mNote.been.NotePageListBeen;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.mTest.been.EvalPostureBeen;
import com.valnedor.app.mTest.been.PostureListBeen;
import com.valnedor.app.mTest.been.RedeeBeen;
import com.valnedor.app.mTest.been.RedeeMreBeen;
import com.valnedor.app.pay.been.AlipayBeen;
import com.valnedor.app.pay.been.WXPayBeen;
import com.valnedor.app.util.LogUtils;
import com.valnedor.app.util.MD5Util;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.web.been.ObtainBeen;
import com.valnedor.app.web.been.ReportBeen;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit请求
 */
public class RetrofitRequest {
    /**
     * Binds mobile to userId and delivers the decoded BindMobileDataBean through bindmodile. This
     * method shows the pattern the whole class repeats: create the proxy, build one Call, enqueue
     * it, and relay the reply in onResponse. Since enqueue returns immediately, the result never
     * exists when BindModile itself returns; callers must react inside back.
     */
    public static void BindModile(String userId, String mobile, final ApiDataCallBack<BindMobileDataBean> back) {
        // Retrofit.create builds a new RequestManager proxy on every call and this class keeps no
        // reference to it, so request methods share no state beyond what RetrofitUtils and SPUtils
        // hold.
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<BindMobileDataBean> call = manage.getBindMobile(userId, mobile);
        // enqueue runs the request asynchronously; exactly one of onResponse or onFailure runs
        // later for this Call, never both.
        call.enqueue(new Callback<BindMobileDataBean>() {
            // Retrofit invokes onResponse for any HTTP reply, 4xx and 5xx included; for those
            // statuses response.body() is null, so back.onSuccess may be handed null and the
            // caller has to check for it.
            @Override
            public void onResponse(Call<BindMobileDataBean> call, Response<BindMobileDataBean> response) {
                // bindmodile does nothing except call back.onSuccess, so the exceptions this try
                // can catch are mainly ones thrown from inside the caller's own onSuccess.
                try {
                    bindmodile(response, back);
                } catch (Exception e) {
                    // String.valueOf guards against a null exception message, which would
                    // otherwise make the log call throw; the stack trace is logged and the
                    // exception goes no further.
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            // Network, timeout and response-conversion errors arrive in onFailure; this body is
            // empty, so back receives no call at all for them.
            @Override
            public void onFailure(Call<BindMobileDataBean> call, Throwable t) {

            }
        });
    }

    /**
     * Requests a code for the number mobilee under the given validationType and relays the
     * YanZhengMa body. The method shares its name with the result type; Java tells them apart by
     * context, a type in declarations and this method in a call with arguments.
     */
    public static void YanZhengMa(String mobilee, String validationType, final ApiDataCallBack<YanZhengMa> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Both strings go to getYanZhen unchanged; no trimming or format check of the number
        // happens on this side.
        Call<YanZhengMa> call = manage.getYanZhen(mobilee,validationType);
        call.enqueue(new Callback<YanZhengMa>() {
            @Override
            public void onResponse(Call<YanZhengMa> call, Response<YanZhengMa> response) {
                try {
                    // Delivery goes through yanZhengMaa, whose extra trailing letter is what keeps
                    // it from clashing with this public method of the same parameter shape.
                    yanZhengMaa(response, back);
                } catch (Exception e) {
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            // As in BindModile, a failed YanZhengMa request ends silently for the caller; nothing
            // reaches back.
            @Override
            public void onFailure(Call<YanZhengMa> call, Throwable t) {

            }
        });
    }

    /**
     * Loads settings with no input. Inside onResponse the call SettingData(response, back)
     * resolves by argument count and types to the two-argument relay, not to this method, so it
     * does not recurse.
     */
    public static void SettingData( final ApiDataCallBack<SettingBean> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<SettingBean> call = manage.getSettingData();
        call.enqueue(new Callback<SettingBean>() {
            @Override
            public void onResponse(Call<SettingBean> call, Response<SettingBean> response) {
                try {
                    // Overload resolution picks the package-private SettingData(Response,
                    // ApiDataCallBack); removing or renaming that relay would make this line fail
                    // to compile rather than loop.
                    SettingData(response, back);
                } catch (Exception e) {
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<SettingBean> call, Throwable t) {

            }
        });
    }
    /**
     * Loads one page of articles: p is forwarded untouched as the first argument and the second is
     * fixed at 10. Unlike most methods here, both delivery exceptions and transport failures reach
     * back.onError, with an empty string as the first argument and the message as the second.
     */
    public static void Mysub( int p , final ApiDataCallBack<ArticleBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Only the first argument varies; a caller wanting a different count per request cannot
        // pass one through this method.
        Call<ArticleBeen> call = manage.articleManager(p,10);
        call.enqueue(new Callback<ArticleBeen>() {
            @Override
            public void onResponse(Call<ArticleBeen> call, Response<ArticleBeen> response) {
                try {
                    mysub(response, back);
                } catch (Exception e) {
                    // If the caller's onSuccess throws, this onError runs for the same response,
                    // so one request can produce an onSuccess followed by an onError.
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticleBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                // t.getMessage() can be null, for example for some connection errors; the log line
                // wraps it in String.valueOf but onError receives the raw, possibly null, value.
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Lists topics for channelId with fixed arguments 1 and 2 around it and the stored uid last.
     * The uid is read from SPUtils at call time, so each request carries whatever is stored at
     * that moment.
     */
    public static void Square(int channelId, final ApiDataCallBack<SquareBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The argument order here must match the parameter order of RequestManager.topicManager
        // exactly, as Retrofit binds by position.
        Call<SquareBeen> call = manage.topicManager(1,channelId,2, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<SquareBeen>() {
            @Override
            public void onResponse(Call<SquareBeen> call, Response<SquareBeen> response) {
                    // There is no try block here, so an exception thrown from the caller's
                    // onSuccess is not caught by this method.
                    squre(response, back);
            }

            @Override
            public void onFailure(Call<SquareBeen> call, Throwable t) {
                // Square's failures reach only the log; back gets no onError.
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * votetype 0 adds a vote through topicvote(id); any other value, for example 1 or -1, removes
     * it through topicremovevote(id). Both branches deliver through the topicvote relay, so back
     * cannot tell from the result type which branch ran.
     */
    public static void Topicvote(int id,int votetype,final ApiDataCallBack<SquareBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // The test is an exact comparison with 0, so only that value votes; every other integer,
        // including negatives, counts as removal.
        if(votetype==0){
            Call<SquareBeen> call = manage.topicvote(id);
            call.enqueue(new Callback<SquareBeen>() {
                @Override
                public void onResponse(Call<SquareBeen> call, Response<SquareBeen> response) {
                    // Overload resolution sends this two-argument call to the static relay
                    // topicvote(Response, ApiDataCallBack), not back into Topicvote.
                    topicvote(response, back);
                }

                @Override
                public void onFailure(Call<SquareBeen> call, Throwable t) {
                    Log.i("awdwdaw",String.valueOf(t.getMessage()));
                }
            });
        }else {
            // The remove branch sends the id alone, like the vote branch; neither branch attaches
            // the stored uid.
            Call<SquareBeen> call = manage.topicremovevote(id);
            call.enqueue(new Callback<SquareBeen>() {
                @Override
                public void onResponse(Call<SquareBeen> call, Response<SquareBeen> response) {
                    topicvote(response, back);
                }

                @Override
                public void onFailure(Call<SquareBeen> call, Throwable t) {
                    Log.i("awdwdaw",String.valueOf(t.getMessage()));
                }
            });
        }

    }

    /**
     * Fetches details of topic id, sending the stored uid as the second argument. The result comes
     * through topicdeta, which confiytopic also uses, so both deliver a SquareDetailsBeen.
     */
    public static void topicdetails(String id, final ApiDataCallBack<SquareDetailsBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

            // The extra indentation has no effect; the call and enqueue run unconditionally.
            Call<SquareDetailsBeen> call = manage.topicdetails(id,SPUtils.getInstance().getString("uid"));
            call.enqueue(new Callback<SquareDetailsBeen>() {
                @Override
                public void onResponse(Call<SquareDetailsBeen> call, Response<SquareDetailsBeen> response) {
                try {
                        // A throw from the caller's onSuccess is caught and logged here; back sees
                        // no onError for it.
                        topicdeta(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
                }

                @Override
                public void onFailure(Call<SquareDetailsBeen> call, Throwable t) {
                    Log.i("awdwdaw",String.valueOf(t.getMessage()));
                }
            });

    }

    /**
     * Submits tagIds and topicContent with the stored uid and relays the SquareDetailsBeen.
     * Transport failures reach back.onError, while delivery exceptions are only logged, so onError
     * from this method always means the request itself failed.
     */
    public static void confiytopic(String tagIds, String topicContent,final ApiDataCallBack<SquareDetailsBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        // tagIds is a single string; any joining of several tag ids is up to the caller before
        // this point.
        Call<SquareDetailsBeen> call = manage.confiytopic(tagIds,topicContent,SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<SquareDetailsBeen>() {
            @Override
            public void onResponse(Call<SquareDetailsBeen> call, Response<SquareDetailsBeen> response) {
                try {
                    topicdeta(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<SquareDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                // The empty first argument matches the other onError calls in this class, so
                // callers cannot use that argument to tell failure kinds apart.
                back.onError("", t.getMessage());
            }
        });

    }

    /**
     * Takes no input and relays the SearchSyshotBeen through searchshot. Failures are logged only,
     * so a caller showing a loading state must time it out itself.
     */
    public static void searchsyshot(final ApiDataCallBack<SearchSyshotBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<SearchSyshotBeen> call = manage.searchsyshot();
        call.enqueue(new Callback<SearchSyshotBeen>() {
            @Override
            public void onResponse(Call<SearchSyshotBeen> call, Response<SearchSyshotBeen> response) {
                try {
                        searchshot(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }

            }

            @Override
            public void onFailure(Call<SearchSyshotBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Searches for keyword; the remaining arguments are fixed at 1, 1000 and "normal", so the
     * caller controls only the keyword.
     */
    public static void searchpage(String keyword, final ApiDataCallBack<SearchBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Changing any of the fixed values changes every search in the app at once, since there is
        // no overload accepting them.
        Call<SearchBeen> call = manage.searchpage(keyword,1,1000,"normal");
        call.enqueue(new Callback<SearchBeen>() {
            @Override
            public void onResponse(Call<SearchBeen> call, Response<SearchBeen> response) {
                try {
                    searpages(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }

            }

            @Override
            public void onFailure(Call<SearchBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Lists the comments of topicId with the stored uid as second argument. Delivery goes through
     * comment, the relay shared by the like, collect, praise and comment-vote methods, so all of
     * them report a CommentBeen.
     */
    public static void commentList(String topicId, final ApiDataCallBack<CommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        Call<CommentBeen> call = manage.commentList(topicId,SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends a like for the item id and reuses the CommentBeen relay; unlike commentList it sends
     * no uid from SPUtils.
     */
    public static void sysbannervideolike(String id, final ApiDataCallBack<CommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        Call<CommentBeen> call = manage.sysbannervideolike(id);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Collects itemId of kind itemType; usercollectdelete takes the same pair and delivers through
     * the same relay. The values are captured before enqueue, so later changes in the caller do
     * not affect the request.
     */
    public static void usercollect(final String itemId, final int itemType, final ApiDataCallBack<CommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        Call<CommentBeen> call = manage.usercollect(itemId,itemType);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Removes itemId of kind itemType from the collection, the counterpart of usercollect;
     * failures are logged and not reported to back.
     */
    public static void usercollectdelete(String itemId, final int itemType, final ApiDataCallBack<CommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        Call<CommentBeen> call = manage.usercollectdelete(itemId,itemType);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Removes a praise on itemId of kind itemType and relays the CommentBeen result like the
     * collect methods.
     */
    public static void userpraiseremove(String itemId, final int itemType, final ApiDataCallBack<CommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        Call<CommentBeen> call = manage.userpraiseremove(itemId,itemType);
        call.enqueue(new Callback<CommentBeen>() {
            @Override
            public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                try {
                    comment(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<CommentBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Posts content on topicId from userId to toUserId with commentId, all forwarded as given;
     * toUserId and commentId are longs, so the caller supplies numeric values, not strings. The
     * name is shared with a two-argument relay, and arity decides which one runs.
     */
    public static void postcomment(String topicId, String userId, long toUserId, String content,long commentId,final ApiDataCallBack<PostCommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

        // The endpoint method is named releasecomment while this wrapper is postcomment; searching
        // RequestManager by the wrapper name will not find it.
        Call<PostCommentBeen> call = manage.releasecomment(topicId,userId,toUserId,content,commentId);
        call.enqueue(new Callback<PostCommentBeen>() {
            @Override
            public void onResponse(Call<PostCommentBeen> call, Response<PostCommentBeen> response) {
                try {
                    // Resolves to postcomment(Response, ApiDataCallBack), the relay, because two
                    // arguments of those types match it and not this six-argument method.
                    postcomment(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }

            @Override
            public void onFailure(Call<PostCommentBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same switch as Topicvote: votetype 0 calls commentvote, any other value commentremove, each
     * with the comment id and the stored uid.
     */
    public static void commebtvote(int id,int votetype,final ApiDataCallBack<CommentBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
         // Example: commebtvote(42, 0, back) sends commentvote(42, uid); commebtvote(42, 2, back)
         // sends commentremove(42, uid).
         if(votetype==0){
             Call<CommentBeen> call = manage.commentvote(id,SPUtils.getInstance().getString("uid"));
             call.enqueue(new Callback<CommentBeen>() {
                 @Override
                 public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                     try {
                         comment(response, back);
                     }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
                 }

                 @Override
                 public void onFailure(Call<CommentBeen> call, Throwable t) {
                     Log.i("awdwdaw",String.valueOf(t.getMessage()));
                 }
             });
         }else {
             Call<CommentBeen> call = manage.commentremove(id,SPUtils.getInstance().getString("uid"));
             call.enqueue(new Callback<CommentBeen>() {
                 @Override
                 public void onResponse(Call<CommentBeen> call, Response<CommentBeen> response) {
                     try {
                         comment(response, back);
                     }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
                 }

                 @Override
                 public void onFailure(Call<CommentBeen> call, Throwable t) {
                     Log.i("awdwdaw",String.valueOf(t.getMessage()));
                 }
             });
         }

    }
    /**
     * Uploads file with the form value "type" set to String.valueOf(type), e.g. type 3 becomes
     * "3", through HttpRequestPresenter instead of Retrofit. mContext must be a BaseActivity, or
     * the cast throws ClassCastException before anything is sent.
     */
    public static void user(final Activity mContext, boolean showLoading, int type, File file, final OnHomeFinishedListener mOnHomeFinishedListener) {
        // A fresh map per call, so concurrent uploads do not share form values.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        // The absolute URL in this call is independent of the Retrofit instance used by every
        // other method here; showLoading goes to the presenter unchanged.
        HttpRequestPresenter.getInstance().upload((BaseActivity) mContext, "https://upload.example/app/oss/v1.0/upload", showLoading, map, file, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                LogUtils.e(data);
                ToastUtils.showShort("上传成功");
                // mOnHomeFinishedListener is not null-checked; passing null makes this line throw
                // after the toast has already appeared.
                mOnHomeFinishedListener.onSuccess(1, 1, data);
            }

            @Override
            public void failed(int httpStatusCode, String msg, String data, String code) {
                mOnHomeFinishedListener.onFailed(1, httpStatusCode, msg);
                // The toast comes after the listener call, so a listener that closes the screen
                // still lets the message show.
                ToastUtils.showShort(msg);
            }
        });
    }
    /**
     * Sends username and headSculpture and relays the LoginInfoResponse through modiuser, which
     * modiypassword shares.
     */
    public static void modiyuser(String username, String headSculpture, final ApiDataCallBack<LoginInfoResponse> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LoginInfoResponse> call = manage.modifyuser(username,headSculpture);
        call.enqueue(new Callback<LoginInfoResponse>() {
            @Override
            public void onResponse(Call<LoginInfoResponse> call, Response<LoginInfoResponse> response) {
                try {
                    modiuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LoginInfoResponse> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * accountPassword and originalPassword each pass through MD5Util.encrypt before being placed
     * in the request, so callers must pass the plain strings; encrypting them beforehand would
     * send a doubly transformed value. id goes through unchanged.
     */
    public static void modiypassword(String id, String accountPassword, String originalPassword, final ApiDataCallBack<LoginInfoResponse> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Argument order is id, then the transformed accountPassword, then the transformed
        // originalPassword; swapping the two password arguments would compile silently since both
        // are strings.
        Call<LoginInfoResponse> call = manage.modifypw(id, MD5Util.encrypt(accountPassword),MD5Util.encrypt(originalPassword) );
        call.enqueue(new Callback<LoginInfoResponse>() {
            @Override
            public void onResponse(Call<LoginInfoResponse> call, Response<LoginInfoResponse> response) {
                try {
                    modiuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LoginInfoResponse> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends the whole tagList in one request; the list object is handed to RequestManager
     * unchanged and the result arrives as a LabelSuccessBeen through labsuc.
     */
    public static void usertagManager(List<LabelTagsBeen> tagList, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.usertagManager(tagList);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes tagId for userId; here the user id comes from the caller, not from SPUtils.
     * Transport failures reach back.onError.
     */
    public static void usertagdelete(String tagId, String userId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.usertagdelete(tagId, userId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Posts one BurypointBeen record; failures are logged only, so a lost record produces no
     * callback.
     */
    public static void buryingpoint(BurypointBeen burypointBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.buryingpoint(burypointBeen);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Loads banner video data with no input and relays it through sysvideo.
     */
    public static void sysbannervideo(final ApiDataCallBack<SybannerVideoBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<SybannerVideoBeen> call = manage.sysbannervideo();
        call.enqueue(new Callback<SybannerVideoBeen>() {
            @Override
            public void onResponse(Call<SybannerVideoBeen> call, Response<SybannerVideoBeen> response) {
                try {
                    sysvideo(response, back);
                }catch(Exception e){ Log.e("awdwdaw", String.valueOf(e.getMessage()), e); }
            }
            @Override
            public void onFailure(Call<SybannerVideoBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Creates a member under the stored uid, which is sent first, followed by name, sex, birthday,
     * height, weight and medicalHistory. memberSex is an int while height and weight travel as
     * strings, so their formatting is fixed by the caller.
     */
    public static void detectionUserAdd(String memberName, int memberSex, String memberBirthday, String memberHeight, String memberWeight, String medicalHistory, final ApiDataCallBack<DetectUserADDBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // Retrofit binds by position, so the seven values must stay in the same order as
        // RequestManager.detectionUserAdd declares them.
        Call<DetectUserADDBeen> call = manage.detectionUserAdd(SPUtils.getInstance().getString("uid"), memberName, memberSex, memberBirthday, memberHeight, memberWeight, medicalHistory);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Despite the word Add in its name, this calls getDetectionUserDefault for the stored uid and
     * relays a PostoreBeen through getpostore.
     */
    public static void getdetectionUserAdd( final ApiDataCallBack<PostoreBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PostoreBeen> call = manage.getDetectionUserDefault(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<PostoreBeen>() {
            @Override
            public void onResponse(Call<PostoreBeen> call, Response<PostoreBeen> response) {
                try {
                    getpostore(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PostoreBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Lists members for the stored uid. Both a delivery exception and a transport failure reach
     * back.onError, so every request ends in at least one callback.
     */
    public static void getdetectionUserList( final ApiDataCallBack<PostoreListBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PostoreListBeen> call = manage.getDetectionUserlist(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<PostoreListBeen>() {
            @Override
            public void onResponse(Call<PostoreListBeen> call, Response<PostoreListBeen> response) {
                try {
                    getpostorelist(response, back);
                }catch (Exception e){
                    // The exception is passed on without being logged, unlike the catch blocks of
                    // most other methods here.
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostoreListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }

    /**
     * Calls getDetectionsetdefault with id and delivers a PostoreListBeen, the same type and relay
     * as getdetectionUserList.
     */
    public static void getdetectionsetdefault( String id ,final ApiDataCallBack<PostoreListBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PostoreListBeen> call = manage.getDetectionsetdefault(id);
        call.enqueue(new Callback<PostoreListBeen>() {
            @Override
            public void onResponse(Call<PostoreListBeen> call, Response<PostoreListBeen> response) {
                try {
                    getpostorelist(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PostoreListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Fetches one member by id and relays a DetectionuserBeen; transport failures reach
     * back.onError.
     */
    public static void getdetectionuser( String id ,final ApiDataCallBack<DetectionuserBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectionuserBeen> call = manage.getDetectionuser(id);
        call.enqueue(new Callback<DetectionuserBeen>() {
            @Override
            public void onResponse(Call<DetectionuserBeen> call, Response<DetectionuserBeen> response) {
                try {
                    detectctionuser(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectionuserBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }

    /**
     * Calls getdelteruser with id and the stored uid and shares the detectctionuser relay with
     * getdetectionuser, so both report a DetectionuserBeen.
     */
    public static void getdelteruser(String id, final ApiDataCallBack<DetectionuserBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectionuserBeen> call = manage.getdelteruser(id,SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<DetectionuserBeen>() {
            @Override
            public void onResponse(Call<DetectionuserBeen> call, Response<DetectionuserBeen> response) {
                try {
                    detectctionuser(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectionuserBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Same fields as detectionUserAdd plus the member id first, then the stored uid; the result
     * shares the detectuser relay with the add call.
     */
    public static void detectionUsermodify(String id, String memberName, int memberSex, String memberBirthday, String memberHeight, String memberWeight, String medicalHistory, final ApiDataCallBack<DetectUserADDBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectUserADDBeen> call = manage.detectionUsermodify(id,SPUtils.getInstance().getString("uid"), memberName, memberSex, memberBirthday, memberHeight, memberWeight, medicalHistory);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends only memberWeight for member id with the stored uid, leaving the other fields out of
     * the request.
     */
    public static void detectionUsermodifyweight(String id, String memberWeight, final ApiDataCallBack<DetectUserADDBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectUserADDBeen> call = manage.detectionUsermodifyweight(id,SPUtils.getInstance().getString("uid"), memberWeight);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Height-only variant of the member update: id, stored uid and memberHeight.
     */
    public static void detectionUsermodifyheight(String id, String memberHeight, final ApiDataCallBack<DetectUserADDBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectUserADDBeen> call = manage.detectionUsermodifyheight(id,SPUtils.getInstance().getString("uid"), memberHeight);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends memberHeight and memberWeight together for member id with the stored uid, in that
     * order.
     */
    public static void detectionUsermodifys(String id, String memberHeight, String memberWeight, final ApiDataCallBack<DetectUserADDBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectUserADDBeen> call = manage.detectionUsermodifys(id,SPUtils.getInstance().getString("uid"), memberHeight,memberWeight);
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                    detectuser(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }




    /**
     * Lists note types for the stored uid and relays a NoteTypeResponse through notetype, which
     * the other note-editing methods share.
     */
    public static void notetypelist(final ApiDataCallBack<NoteTypeResponse> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NoteTypeResponse> call = manage.notetypelist(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<NoteTypeResponse>() {
            @Override
            public void onResponse(Call<NoteTypeResponse> call, Response<NoteTypeResponse> response) {
                try {
                    notetype(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NoteTypeResponse> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * Four-argument overload: sends the stored uid, categoryId, bookColumn and picture. The
     * three-argument overload with the same name returns a page list instead, and the argument
     * count picks between them.
     */
    public static void noteperservaiton(String categoryId, String bookColumn, String picture, final ApiDataCallBack<NoteTypeResponse> back ){
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NoteTypeResponse> call = manage.noteperservaiton(SPUtils.getInstance().getString("uid"),  categoryId, bookColumn, picture);
        call.enqueue(new Callback<NoteTypeResponse>() {
            @Override
            public void onResponse(Call<NoteTypeResponse> call, Response<NoteTypeResponse> response) {
                try {
                    notetype(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NoteTypeResponse> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends the stored uid, noteId, bookType, bookColumn and picture in that order; transport
     * failures reach back.onError.
     */
    public static void notemodify(String noteId,String bookType, String bookColumn, String picture, final ApiDataCallBack<NoteTypeResponse> back ){
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NoteTypeResponse> call = manage.notemodify(SPUtils.getInstance().getString("uid"), noteId,  bookType, bookColumn, picture);
        call.enqueue(new Callback<NoteTypeResponse>() {
            @Override
            public void onResponse(Call<NoteTypeResponse> call, Response<NoteTypeResponse> response) {
                try {
                    notetype(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NoteTypeResponse> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends a whole Categorybeen as the request and reports through the shared notetype relay.
     */
    public static void notecategorymodify( Categorybeen categorybeen, final ApiDataCallBack<NoteTypeResponse> back ){
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NoteTypeResponse> call = manage.notecategorymodify(categorybeen);
        call.enqueue(new Callback<NoteTypeResponse>() {
            @Override
            public void onResponse(Call<NoteTypeResponse> call, Response<NoteTypeResponse> response) {
                try {
                    notetype(response, back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NoteTypeResponse> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Three-argument overload returning a NotePageListBeen: stored uid, noteId and page p.
     * Failures reach back.onError.
     */
    public static void noteperservaiton(String noteId,int p, final ApiDataCallBack<NotePageListBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NotePageListBeen> call = manage.notepagelist(SPUtils.getInstance().getString("uid"),noteId,p);
        call.enqueue(new Callback<NotePageListBeen>() {
            @Override
            public void onResponse(Call<NotePageListBeen> call, Response<NotePageListBeen> response) {
                try {
                    notelist(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NotePageListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Calls notepagedelete with the stored uid and noteId and shares the notelist relay, so back
     * receives a NotePageListBeen.
     */
    public static void notelistdetele( String noteId, final ApiDataCallBack<NotePageListBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NotePageListBeen> call = manage.notepagedelete(SPUtils.getInstance().getString("uid"),noteId);
        call.enqueue(new Callback<NotePageListBeen>() {
            @Override
            public void onResponse(Call<NotePageListBeen> call, Response<NotePageListBeen> response) {
                try {
                    notelist(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NotePageListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Creates a consultation: stored uid, doctorId, conditions, annexes, fixed 1, payTotalAmount,
     * fixed 2 and the device brand from SystemUtil. Delivery exceptions and transport failures
     * both reach back.onError.
     */
    public static void expertconsult(  String doctorId, String conditions, String annexes, String payTotalAmount ,final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        // payTotalAmount is a string taken as given; no numeric parsing or rounding happens here.
        Call<DoctorPayBeen> call = manage.expertconsult(SPUtils.getInstance().getString("uid"), doctorId, conditions, annexes, 1, payTotalAmount,2, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends fixed 100, the stored uid, the member fields, fixed 1, a fixed amount of 8.00 and the
     * device brand. Unlike weightdetection, the amount is not a parameter; changing it means
     * editing this call.
     */
    public static void heightdetection( String memberName, String memberSex,  String memberBirthday,String memberHeight, final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.heightdetection(100, SPUtils.getInstance().getString("uid"), memberName, memberSex, memberBirthday,memberHeight,1,8.00,SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Like heightdetection but with memberWeight and a caller-supplied totalAmount as a double. A
     * value such as 8.0 is passed through as a double, so any formatting happens during request
     * building in RequestManager.
     */
    public static void weightdetection(String memberName, String memberSex, String memberBirthday, String memberHeight, String memberWeight,double totalAmount, final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.weightdetection(100, SPUtils.getInstance().getString("uid"), memberName, memberSex, memberBirthday,memberHeight,memberWeight,1,totalAmount, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends memberId and memberName with fixed 0, 2 and 1, payTotalAmount and the device brand; no
     * uid is read from SPUtils here.
     */
    public static void coursebuy( String memberId, String memberName, String payTotalAmount, final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.coursebuy(memberId, memberName, 0, 2, 1, payTotalAmount, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Loads nutrition data with no input and relays it through nutrition.
     */
    public static void nutritoonass(final ApiDataCallBack<NutritionBeen> back){
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NutritionBeen> call = manage.nutritoonass();
        call.enqueue(new Callback<NutritionBeen>() {
            @Override
            public void onResponse(Call<NutritionBeen> call, Response<NutritionBeen> response) {
                try {
                    nutrition(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NutritionBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends a BodydevelopBeen as the request and reports through the DoctorPayBeen relay;
     * transport failures reach back.onError.
     */
    public static void bodydevelopmenttestinfo( BodydevelopBeen mBody, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.bodydevelopmenttestinfo(mBody);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Forwards the five order strings unchanged. Both delivery exceptions and transport failures
     * become back.onError, so every request ends in at least one callback.
     */
    public static void alipay(    String body,     String subject,     String outTradeNo,  String passbackParams, String totalAmount, final ApiDataCallBack<AlipayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<AlipayBeen> call = manage.alipay(body,subject,outTradeNo,passbackParams,totalAmount);
        call.enqueue(new Callback<AlipayBeen>() {
            @Override
            public void onResponse(Call<AlipayBeen> call, Response<AlipayBeen> response) {
                try {
                    alipay(response,back);
                }catch (Exception e){
                    // The exception is logged and then passed on, unlike the methods that only log
                    // or only pass on.
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<AlipayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Zero-argument overload: calls healthRecords() and relays a HealthrecoBeen through health, a
     * different type from the three-argument overload.
     */
    public static void healthRecords( final ApiDataCallBack<HealthrecoBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthrecoBeen> call = manage.healthRecords();
        call.enqueue(new Callback<HealthrecoBeen>() {
            @Override
            public void onResponse(Call<HealthrecoBeen> call, Response<HealthrecoBeen> response) {
                try {
                    health(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthrecoBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Overload picked by its three arguments ending in a HealthBeen callback: sends fixed 100,
     * memberId and queryDate and relays through healthbeen, which most history queries here share.
     */
    public static void heightdetection( String memberId, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.heightdetection(100,memberId,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes the record sourceId, passed as a long, and reports through labsuc.
     */
    public static void heightdetectiondelete( long sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.heightdetectiondelete(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * The trailing s separates this history query (fixed 100, memberId, queryDate, HealthBeen)
     * from the weightdetection overloads that create or delete records.
     */
    public static void weightdetections( String memberId, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.weightdetection(100,memberId,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Two-argument overload taking a long sourceId; it calls manage.weightdetection(sourceId) and
     * reports a LabelSuccessBeen, unlike the seven-argument one that returns a DoctorPayBeen.
     */
    public static void weightdetection( long sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.weightdetection(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Three-argument overload: queries with fixed 100, memberId and queryDate and returns a
     * HealthBeen, while the one-argument bean overload submits a BodydevelopBeen.
     */
    public static void bodydevelopmenttestinfo( String memberId, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.bodydevelopmenttestinfo(100,memberId,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends a list of source ids in one request, unlike the single-id delete calls in this class.
     */
    public static void bodydevelopmenttestdelete( List<String> sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.bodydevelopmenttestdelete(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 100, memberId, queryDate and type and relays a HealthBeen.
     */
    public static void movementposture( String memberId, String queryDate,int type, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.movementposture(100,memberId,queryDate,type);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Three-argument public posture method; the posture relay further down takes a PostureListBeen
     * response instead, and the parameter types decide which one is called.
     */
    public static void posture( String memberId, String queryDate,final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.posture(100,memberId,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes by a long sourceId with a LabelSuccessBeen result; cmsconsultdeletes takes a String
     * and reports a DoctorPayBeen.
     */
    public static void cmsconsultdelete( long sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.cmsconsultdelete(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 100, memberId, queryDate and sourceType and relays a HealthBeen.
     */
    public static void cmsconsult( String memberId, String queryDate,int sourceType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.cmsconsult(100,memberId,queryDate,sourceType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Adds titleName to the usual fixed 100, memberId and queryDate query.
     */
    public static void functiondetectionenhans( String memberId, String queryDate, String titleName ,final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.functiondetectionenhans(100,memberId,queryDate,titleName);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes sourceId, given here as a String, and reports through labsuc.
     */
    public static void functiondetectdetele( String sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.functiondetectdetele(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Four-argument overload: a HealthBeen query with fixed 100, memberId, queryDate and
     * sourceType. The two-argument overload with the same name submits an ObtainBeen.DataBean.
     */
    public static void healthquestionnaire( String memberId, String queryDate, int sourceType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.healthquestionnaire(100,memberId,queryDate,sourceType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes sourceId and reports a LabelSuccessBeen; failures are logged only.
     */
    public static void healthquestionnairedelete( String sourceId ,final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.healthquestionnairedelete(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * The trailing s sets this query (fixed 100, memberId, queryDate, itemGroup) apart from
     * questionnaireitemreport, which submits a QuestionnairBeen.
     */
    public static void questionnaireitemreports( String memberId, String queryDate,String itemGroup, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.questionnaireitemreport(100,memberId,queryDate,itemGroup);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes an item report by sourceId through labsuc.
     */
    public static void questionnaireitemreportdelete( String sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.questionnaireitemreportdelete(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 100, memberId, queryDate and sourceType and relays a HealthBeen.
     */
    public static void sporttestview( String memberId, String queryDate, int sourceType, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.sporttestview(100,memberId,queryDate,sourceType);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes sourceId and reports a LabelSuccessBeen.
     */
    public static void sporttestviewdetelt( String sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.sporttestviewdetelt(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends memberId, queryDate and module with no leading fixed 100, unlike most other HealthBeen
     * queries here.
     */
    public static void vision( String memberId, String queryDate, final String module,final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.vision(memberId,queryDate,module);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes the long sourceId and reports through labsuc.
     */
    public static void visiondetelt( long sourceId, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.visiondetelt(sourceId);
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Three-argument overload: the request is built from fixed 100, memberId and queryDate; module
     * is accepted but not passed to manage.healthRecords.
     */
    public static void healthRecords( String memberId, String module, String queryDate,final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.healthRecords(100,memberId,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 100000 instead of the 100 used by the other HealthBeen queries, plus memberId
     * and queryDate.
     */
    public static void whole( String memberId, String queryDate,final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.whole(100000,memberId,queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends itemGroup and sexId and relays a NutritionAnswBeen through nutrit.
     */
    public static void questionnairetestitem(String itemGroup,int sexId, final ApiDataCallBack<NutritionAnswBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<NutritionAnswBeen> call = manage.questionnairetestitem(itemGroup, sexId);
        call.enqueue(new Callback<NutritionAnswBeen>() {
            @Override
            public void onResponse(Call<NutritionAnswBeen> call, Response<NutritionAnswBeen> response) {
                try {
                    nutrit(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<NutritionAnswBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Submits a QuestionnairBeen and reports a DoctorPayBeen; transport failures reach
     * back.onError.
     */
    public static void questionnaireitemreport(QuestionnairBeen payParam, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.questionnaireitemreport(payParam);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends itemId, itemType and a fixed 1, and reports through the DoctorPayBeen relay.
     */
    public static void userorder(String itemId, int itemType, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.userorder(itemId, itemType, 1);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Takes no input; the arguments are fixed at 0 and 6.
     */
    public static void getTestViewByTestIdList ( final ApiDataCallBack<PhysicalDetailsBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PhysicalDetailsBeen> call = manage.getTestViewByTestIdList(  0, 6);
        call.enqueue(new Callback<PhysicalDetailsBeen>() {
            @Override
            public void onResponse(Call<PhysicalDetailsBeen> call, Response<PhysicalDetailsBeen> response) {
                try {
                    physical(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PhysicalDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * The first argument is the fixed key "tineng_test_method" and only dictName varies.
     */
    public static void communal ( String dictName, final ApiDataCallBack<CommunalBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<CommunalBeen> call = manage.communal("tineng_test_method",dictName);
        call.enqueue(new Callback<CommunalBeen>() {
            @Override
            public void onResponse(Call<CommunalBeen> call, Response<CommunalBeen> response) {
                try {
                    commun(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<CommunalBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 1, the stored uid and memberId, in that order.
     */
    public static void visionpage ( String memberId, final ApiDataCallBack<VisionPageBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<VisionPageBeen> call = manage.visionpage(1,SPUtils.getInstance().getString("uid"),memberId);
        call.enqueue(new Callback<VisionPageBeen>() {
            @Override
            public void onResponse(Call<VisionPageBeen> call, Response<VisionPageBeen> response) {
                try {
                    visionpa(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<VisionPageBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends impairType with a fixed 0. Transport failures reach back.onError, delivery exceptions
     * only the log.
     */
    public static void pricemanage(int impairType, final ApiDataCallBack<PricemanageBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PricemanageBeen> call = manage.pricemanage(impairType,0);
        call.enqueue(new Callback<PricemanageBeen>() {
            @Override
            public void onResponse(Call<PricemanageBeen> call, Response<PricemanageBeen> response) {
                try {
                    priceman(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PricemanageBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Submits a ComVisionBeen. Delivery exceptions reach onError without a log line, and transport
     * failures reach onError with one.
     */
    public static void comvision(ComVisionBeen comVisionBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.comvision(comVisionBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends age as an int and sex as a string and relays an AssessGjbzBeen.
     */
    public static void assessgroupgjbz(int age, String sex, final ApiDataCallBack<AssessGjbzBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<AssessGjbzBeen> call = manage.assessgroupgjbz(age,sex);
        call.enqueue(new Callback<AssessGjbzBeen>() {
            @Override
            public void onResponse(Call<AssessGjbzBeen> call, Response<AssessGjbzBeen> response) {
                try {
                    assessgjbz(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<AssessGjbzBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Passes all ten values in the order received; since most are strings, a caller swapping two
     * of them compiles without error. Transport failures reach back.onError.
     */
    public static void sporttestviewtest(String memberId, String memberName, String memberSex, int memberAge, String assessGroup, String assessSex, String tinengPlatformAndMiniProgramDetectionUser, String detectionSource, String testDetectionId, String testMode,final ApiDataCallBack<SporeTestBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<SporeTestBeen> call = manage.sporttestviewtest(memberId,  memberName,  memberSex,  memberAge,  assessGroup,  assessSex,  tinengPlatformAndMiniProgramDetectionUser,  detectionSource,  testDetectionId,  testMode);
        call.enqueue(new Callback<SporeTestBeen>() {
            @Override
            public void onResponse(Call<SporeTestBeen> call, Response<SporeTestBeen> response) {
                try {
                    sporetest(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<SporeTestBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Submits a SporttextViewBeen and reports a DoctorPayBeen; failures reach back.onError.
     */
    public static void updateTestModelData(SporttextViewBeen payTestRecord, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.updateTestModelData(payTestRecord);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends total_fee, goodsDetail, orderNo, eoNo, a fixed "1" and the stored uid. Delivery
     * exceptions are logged and reported, and transport failures reported, so every request ends
     * in at least one callback.
     */
    public static void unifideOrderResult(String total_fee, String goodsDetail, String orderNo, String eoNo,final ApiDataCallBack<WXPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<WXPayBeen> call = manage.unifideOrderResult(total_fee,goodsDetail,orderNo,eoNo,"1",SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<WXPayBeen>() {
            @Override
            public void onResponse(Call<WXPayBeen> call, Response<WXPayBeen> response) {
                try {
                    wxpay(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<WXPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Paged overload: sends p, fixed 10 and firstLabel. Both delivery exceptions and transport
     * failures reach back.onError.
     */
    public static void course(final int p, final String firstLabel, final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyCouseBeen> call = manage.course(p,10,firstLabel);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response,back);
                }catch (Exception e){
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Two-argument overload using the same two-argument endpoint as homecourse; they differ only
     * in the fixed first argument, 260 here and 8 there.
     */
    public static void course( final String firstLabel, final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyCouseBeen> call = manage.course(260,firstLabel);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Same endpoint as course(firstLabel) with fixed 8 as the first argument; failures are logged
     * only.
     */
    public static void homecourse( final String firstLabel, final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyCouseBeen> call = manage.course(8,firstLabel);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Takes no input; the request carries the fixed value 10000.
     */
    public static void userVideo(final ApiDataCallBack<MyVideoBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyVideoBeen> call = manage.userVideo(10000);
        call.enqueue(new Callback<MyVideoBeen>() {
            @Override
            public void onResponse(Call<MyVideoBeen> call, Response<MyVideoBeen> response) {
                try {
                    myvideo(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyVideoBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 1 and 10000 with the stored uid. The three-argument endpoint returns a
     * MessageBeen, while the one-argument endpoint used by messageNotifications returns a
     * DetectUserADDBeen.
     */
    public static void messageNotification( final ApiDataCallBack<MessageBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MessageBeen> call = manage.messageNotification(1,10000, SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<MessageBeen>() {
            @Override
            public void onResponse(Call<MessageBeen> call, Response<MessageBeen> response) {
                try {
                    // This is the only relay call in the class guarded by a null check, so here an
                    // error status with no body produces no callback instead of onSuccess(null).
                    if (response.body()!=null){
                        message(response,back);
                    }
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MessageBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Fetches one message by id and relays a MessageDetailsBeen.
     */
    public static void messagedetailsNotification( String id ,final ApiDataCallBack<MessageDetailsBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MessageDetailsBeen> call = manage.messagedetailsNotification(id);
        call.enqueue(new Callback<MessageDetailsBeen>() {
            @Override
            public void onResponse(Call<MessageDetailsBeen> call, Response<MessageDetailsBeen> response) {
                try {
                    messagedeta(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MessageDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Calls the two-argument expertconsult endpoint with fixed 1 and 10000; the eight-argument
     * endpoint of the same name is used by expertconsult.
     */
    public static void expertconsults(final ApiDataCallBack<MyExpertBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyExpertBeen> call = manage.expertconsult(1,10000);
        call.enqueue(new Callback<MyExpertBeen>() {
            @Override
            public void onResponse(Call<MyExpertBeen> call, Response<MyExpertBeen> response) {
                try {
                    myexpert(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyExpertBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Fetches consultation id. Delivery exceptions reach onError without a log line; transport
     * failures are logged and reported.
     */
    public static void expertconsultid(String id,final ApiDataCallBack<DouctorReplyBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DouctorReplyBeen> call = manage.expertconsultid(id);
        call.enqueue(new Callback<DouctorReplyBeen>() {
            @Override
            public void onResponse(Call<DouctorReplyBeen> call, Response<DouctorReplyBeen> response) {
                try {
                    doctorre(response,back);
                }catch (Exception e){
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<DouctorReplyBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends fixed 1 and 10000 and shares the usercollect relay with userarchivesbrowserecord, so
     * both report a UserCollectBeen.
     */
    public static void usercollectpage( final ApiDataCallBack<UserCollectBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<UserCollectBeen> call = manage.usercollectpage(1,10000);
        call.enqueue(new Callback<UserCollectBeen>() {
            @Override
            public void onResponse(Call<UserCollectBeen> call, Response<UserCollectBeen> response) {
                try {
                    usercollect(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<UserCollectBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Same fixed 1 and 10000 and same result type as usercollectpage, through a different
     * endpoint; failures reach back.onError.
     */
    public static void userarchivesbrowserecord( final ApiDataCallBack<UserCollectBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<UserCollectBeen> call = manage.userarchivesbrowserecord(1,10000);
        call.enqueue(new Callback<UserCollectBeen>() {
            @Override
            public void onResponse(Call<UserCollectBeen> call, Response<UserCollectBeen> response) {
                try {
                    usercollect(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<UserCollectBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends fixed 1 and 10000 and relays a UserPraiseBeen; failures reach back.onError.
     */
    public static void userpraise( final ApiDataCallBack<UserPraiseBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<UserPraiseBeen> call = manage.userpraise(1,10000);
        call.enqueue(new Callback<UserPraiseBeen>() {
            @Override
            public void onResponse(Call<UserPraiseBeen> call, Response<UserPraiseBeen> response) {
                try {
                    userprise(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<UserPraiseBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends fixed 1 and 1000000000 with the stored uid. The large value still fits in an int,
     * whose maximum is 2147483647.
     */
    public static void userorderpage( final ApiDataCallBack<UserOrderBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<UserOrderBeen> call = manage.userorderpage(1,1000000000,SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<UserOrderBeen>() {
            @Override
            public void onResponse(Call<UserOrderBeen> call, Response<UserOrderBeen> response) {
                try {
                    userordere(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<UserOrderBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes order id and reports through the same UserOrderBeen relay as the order list.
     */
    public static void userorderdelete(String id,final ApiDataCallBack<UserOrderBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<UserOrderBeen> call = manage.userorderdelete(id);
        call.enqueue(new Callback<UserOrderBeen>() {
            @Override
            public void onResponse(Call<UserOrderBeen> call, Response<UserOrderBeen> response) {
                try {
                    userordere(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<UserOrderBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Submits a UserOrderPutBeen and reports a UserOrderBeen through userordere.
     */
    public static void userorderput(UserOrderPutBeen userOrderPutBeen,final ApiDataCallBack<UserOrderBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<UserOrderBeen> call = manage.userorderput(userOrderPutBeen);
        call.enqueue(new Callback<UserOrderBeen>() {
            @Override
            public void onResponse(Call<UserOrderBeen> call, Response<UserOrderBeen> response) {
                try {
                    userordere(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<UserOrderBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Calls the one-argument messageNotification endpoint with the stored uid; its result type,
     * DetectUserADDBeen, is unrelated to the MessageBeen of messageNotification.
     */
    public static void messageNotifications(final ApiDataCallBack<DetectUserADDBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DetectUserADDBeen> call = manage.messageNotification( SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<DetectUserADDBeen>() {
            @Override
            public void onResponse(Call<DetectUserADDBeen> call, Response<DetectUserADDBeen> response) {
                try {
                        detectuser(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DetectUserADDBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends the stored uid, memberId, memberName, memberSex, memberAge, the three picture strings,
     * fixed 1, payTotalAmount, fixed 1 and the device brand. Transport failures reach
     * back.onError.
     */
    public static void bodyPostureDetection(String memberId, String memberName, int memberSex, int memberAge, String frontPicture, String backPicture, String sidePicture,String payTotalAmount, final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.bodyPostureDetection(SPUtils.getInstance().getString("uid"),memberId,memberName,memberSex,memberAge,frontPicture,backPicture,sidePicture,1,payTotalAmount,1, SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends testRecordId alone and reports through the DoctorPayBeen relay.
     */
    public static void posturepay(String testRecordId, final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.posturepay(testRecordId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends detectionUserId and the three picture strings in front, back, side order; failures
     * reach back.onError.
     */
    public static void bodyPostureupdate(String detectionUserId, String frontPicture, String backPicture, String sidePicture,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.bodyPostureupdate( detectionUserId,  frontPicture,  backPicture,  sidePicture);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Deletes by detectionUserId; failures are logged only.
     */
    public static void bodyPosturedelete(String detectionUserId, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.bodyPosturedelete( detectionUserId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends page p, fixed 10, the stored uid and "desc". The posture call in onResponse takes two
     * arguments, so it resolves to the PostureListBeen relay, not the public three-argument
     * posture method.
     */
    public static void posturelist( final int p, final ApiDataCallBack<PostureListBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PostureListBeen> call = manage.posture(p,10,SPUtils.getInstance().getString("uid"),"desc");
        call.enqueue(new Callback<PostureListBeen>() {
            @Override
            public void onResponse(Call<PostureListBeen> call, Response<PostureListBeen> response) {
                try {
                    posture(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PostureListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * This public one-argument doctor method lists doctors with fixed 1 and 1000000000. The static
     * doctor relay takes two arguments, so calls with a Response and a callback elsewhere never
     * reach this method.
     */
    public static void doctor( final ApiDataCallBack<DoctorListBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorListBeen> call = manage.doctor(1,1000000000);
        call.enqueue(new Callback<DoctorListBeen>() {
            @Override
            public void onResponse(Call<DoctorListBeen> call, Response<DoctorListBeen> response) {
                try {
                    // The list result uses the separately named doctora relay because its type,
                    // DoctorListBeen, differs from the DoctorPayBeen of the doctor relay.
                    doctora(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Fetches nutrition data for detectionUserId and relays it through mynutrit.
     */
    public static void getNutrition(String detectionUserId, final ApiDataCallBack<MyNutritionBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyNutritionBeen> call = manage.getNutrition(detectionUserId);
        call.enqueue(new Callback<MyNutritionBeen>() {
            @Override
            public void onResponse(Call<MyNutritionBeen> call, Response<MyNutritionBeen> response) {
                try {
                    mynutrit(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyNutritionBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * The myvision call in onResponse takes two arguments and resolves to the static MyVisionBeen
     * relay, not to this one-argument method.
     */
    public static void myvision(final ApiDataCallBack<MyVisionBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyVisionBeen> call = manage.myvision();
        call.enqueue(new Callback<MyVisionBeen>() {
            @Override
            public void onResponse(Call<MyVisionBeen> call, Response<MyVisionBeen> response) {
                try {
                    myvision(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyVisionBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Loads packages with no input and relays a MyVipBeen through myvip.
     */
    public static void combovip(final ApiDataCallBack<MyVipBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyVipBeen> call = manage.combovip();
        call.enqueue(new Callback<MyVipBeen>() {
            @Override
            public void onResponse(Call<MyVipBeen> call, Response<MyVipBeen> response) {
                try {
                    myvip(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyVipBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends the stored uid and relays a VipsBeen through vip.
     */
    public static void userCombo( final ApiDataCallBack<VipsBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<VipsBeen> call = manage.userCombo(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<VipsBeen>() {
            @Override
            public void onResponse(Call<VipsBeen> call, Response<VipsBeen> response) {
                try {
                    vip(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<VipsBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends eoId, subject, fixed 6, totalPrice, fixed 1 and the device brand; no uid from SPUtils.
     */
    public static void combobuy(  String eoId,    String subject, String totalPrice, final ApiDataCallBack<DoctorPayBeen> back ) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.combobuy(eoId,subject,6,totalPrice,1,SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends memberId and relays a MyPostureBeen through myposture.
     */
    public static void personalCenterCommon(String memberId , final ApiDataCallBack<MyPostureBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyPostureBeen> call = manage.personalCenterCommon(memberId);
        call.enqueue(new Callback<MyPostureBeen>() {
            @Override
            public void onResponse(Call<MyPostureBeen> call, Response<MyPostureBeen> response) {
                try {
                    myposture(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyPostureBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends memberId and sourceType and relays a MySportBeen.
     */
    public static void personalsporttest(String memberId,int sourceType , final ApiDataCallBack<MySportBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MySportBeen> call = manage.personalsporttest(memberId,sourceType);
        call.enqueue(new Callback<MySportBeen>() {
            @Override
            public void onResponse(Call<MySportBeen> call, Response<MySportBeen> response) {
                try {
                    mysport(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MySportBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends memberId and relays a MyPersonFunBeen through myfun.
     */
    public static void personalCenterCommonmyfun(String memberId , final ApiDataCallBack<MyPersonFunBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyPersonFunBeen> call = manage.personalCenterCommonmyfun(memberId);
        call.enqueue(new Callback<MyPersonFunBeen>() {
            @Override
            public void onResponse(Call<MyPersonFunBeen> call, Response<MyPersonFunBeen> response) {
                try {
                    myfun(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyPersonFunBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 1 and 1000 with trainId. Delivery exceptions reach onError without a log line;
     * transport failures are logged and reported.
     */
    public static void mycourse(String trainId , final ApiDataCallBack<MyCouseBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyCouseBeen> call = manage.mycourse(1,1000,trainId);
        call.enqueue(new Callback<MyCouseBeen>() {
            @Override
            public void onResponse(Call<MyCouseBeen> call, Response<MyCouseBeen> response) {
                try {
                    mycouse(response,back);
                }catch (Exception e){
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyCouseBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends trainId and relays a MyTrainBeen through mytra, which coursetag, setPassword and
     * logoff share.
     */
    public static void mytrain(String trainId , final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyTrainBeen> call = manage.mytrain(trainId);
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Searches with fixed 1 and 1000, keyword and fixed 1; facmsar uses the same endpoint with an
     * empty keyword and caller paging.
     */
    public static void facmsarchives(String keyword , final ApiDataCallBack<MyFacBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyFacBeen> call = manage.facmsarchives(1,1000,keyword,1);
        call.enqueue(new Callback<MyFacBeen>() {
            @Override
            public void onResponse(Call<MyFacBeen> call, Response<MyFacBeen> response) {
                try {
                    myfac(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyFacBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends page p, fixed 10, an empty keyword and fixed 1; both delivery exceptions and transport
     * failures reach back.onError.
     */
    public static void facmsar(final int p , final ApiDataCallBack<MyFacBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyFacBeen> call = manage.facmsarchives(p,10,"",1);
        call.enqueue(new Callback<MyFacBeen>() {
            @Override
            public void onResponse(Call<MyFacBeen> call, Response<MyFacBeen> response) {
                try {
                    myfac(response,back);
                }catch (Exception e){
                    back.onError("", e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MyFacBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends memberId and relays a MyDevelopBeen through mydev.
     */
    public static void getDevelopmentTestInfo(String memberId , final ApiDataCallBack<MyDevelopBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyDevelopBeen> call = manage.getDevelopmentTestInfo(memberId);
        call.enqueue(new Callback<MyDevelopBeen>() {
            @Override
            public void onResponse(Call<MyDevelopBeen> call, Response<MyDevelopBeen> response) {
                try {
                    mydev(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyDevelopBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Submits a MovenmentBeen and reports a DoctorPayBeen; failures are logged only.
     */
    public static void posturemovement(MovenmentBeen movenmentBeen,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.posturemovement(movenmentBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 1 and 1000000000 with postureType and relays a MovenPostureBeen.
     */
    public static void movementposturepage(int postureType,final ApiDataCallBack<MovenPostureBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MovenPostureBeen> call = manage.movementposturepage(1,1000000000,postureType);
        call.enqueue(new Callback<MovenPostureBeen>() {
            @Override
            public void onResponse(Call<MovenPostureBeen> call, Response<MovenPostureBeen> response) {
                try {
                    movenpost(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }

            }

            @Override
            public void onFailure(Call<MovenPostureBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes testRecordId and reports through the DoctorPayBeen relay.
     */
    public static void movementposturedelete(String testRecordId,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.movementposturedelete(testRecordId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends testRecordId and isVip as given; this method does not check the value of isVip.
     */
    public static void movementposturepay(String testRecordId,int isVip,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.movementposturepay(testRecordId,isVip);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Wraps id, click and type in a new ClickeBeen in that order and sends it as one body.
     */
    public static void clicks(int id,int click ,int type,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.clicks(new ClickeBeen(id,click,type));
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Submits the UserShareBeen as given and reports a DoctorPayBeen.
     */
    public static void usersharingrecord(UserShareBeen personSharId, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.usersharingrecord(personSharId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Loads questions with no input and relays a FunQuestBeen through funquest.
     */
    public static void functiondetection(final ApiDataCallBack<FunQuestBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<FunQuestBeen> call = manage.functiondetection();
        call.enqueue(new Callback<FunQuestBeen>() {
            @Override
            public void onResponse(Call<FunQuestBeen> call, Response<FunQuestBeen> response) {
                try {
                    funquest(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<FunQuestBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Submits a FunctionDeteBeen and reports a DoctorPayBeen; failures are logged only.
     */
    public static void functiondetectioncom(FunctionDeteBeen functionDeteBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.functiondetectioncom(functionDeteBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends memberId and relays an EvalPostureBeen through evalpo.
     */
    public static void  evalposture(String memberId, final ApiDataCallBack<EvalPostureBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<EvalPostureBeen> call = manage.evalposture(memberId);
        call.enqueue(new Callback<EvalPostureBeen>() {
            @Override
            public void onResponse(Call<EvalPostureBeen> call, Response<EvalPostureBeen> response) {
                try {
                    evalpo(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<EvalPostureBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Submits a ConsultReportBeen and reports a DoctorPayBeen.
     */
    public static void cmsconsultreport(ConsultReportBeen consultReportBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.cmsconsultreport(consultReportBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends id and the stored uid and relays a CourseDetailsBeen through courdet.
     */
    public static void coursedetails(String id, final ApiDataCallBack<CourseDetailsBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<CourseDetailsBeen> call = manage.coursedetails(id,SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<CourseDetailsBeen>() {
            @Override
            public void onResponse(Call<CourseDetailsBeen> call, Response<CourseDetailsBeen> response) {
               try {
                   courdet(response,back);
               }catch (Exception e){
                   Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
               }
            }

            @Override
            public void onFailure(Call<CourseDetailsBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 1 and 10, order, the stored uid and videoId, in that order.
     */
    public static void sysbannervideos(String order,String videoId, final ApiDataCallBack<VideoListBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<VideoListBeen> call = manage.sysbannervideos(1,10,order,SPUtils.getInstance().getString("uid"),videoId);
        call.enqueue(new Callback<VideoListBeen>() {
            @Override
            public void onResponse(Call<VideoListBeen> call, Response<VideoListBeen> response) {
               try {
                   videolis(response,back);
               }catch (Exception e){
                   Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
               }
            }

            @Override
            public void onFailure(Call<VideoListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Two-argument overload submitting an ObtainBeen.DataBean; the four-argument overload queries
     * a HealthBeen instead.
     */
    public static void healthquestionnaire(ObtainBeen.DataBean sumBeen, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.healthquestionnaire(sumBeen);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
               try {
                   doctor(response,back);
               }catch (Exception e){
                   Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
               }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends cid and reports through the DoctorPayBeen relay; failures are logged only.
     */
    public static void bindAlias(String cid,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.bindAlias(cid);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends id, doctorId, the stored uid, content, annexes and the device brand; transport
     * failures reach back.onError.
     */
    public static void  expertreply(String id,String doctorId,String content,String annexes,final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.expertreply( id, doctorId, SPUtils.getInstance().getString("uid"), content, annexes,SystemUtil.getDeviceBrand());
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends fixed 1, version and a fixed name string, and relays an APPUpLoadBeen through appload.
     */
    public static void appupload(String version,final ApiDataCallBack<APPUpLoadBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<APPUpLoadBeen> call = manage.appupload(1,version,"体语");
        call.enqueue(new Callback<APPUpLoadBeen>() {
            @Override
            public void onResponse(Call<APPUpLoadBeen> call, Response<APPUpLoadBeen> response) {
                try {
                    appload(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<APPUpLoadBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends id and relays a FreePlayBeen through freev.
     */
    public static void freeplay(String id,final ApiDataCallBack<FreePlayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<FreePlayBeen> call = manage.freeplay(id);
        call.enqueue(new Callback<FreePlayBeen>() {
            @Override
            public void onResponse(Call<FreePlayBeen> call, Response<FreePlayBeen> response) {
                try {
                    freev(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<FreePlayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * The only argument is the fixed string "tiyu"; callers cannot choose another.
     */
    public static void poster(final ApiDataCallBack<PosterBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PosterBeen> call = manage.poster("tiyu");
        call.enqueue(new Callback<PosterBeen>() {
            @Override
            public void onResponse(Call<PosterBeen> call, Response<PosterBeen> response) {
                try {
                    poste(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PosterBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 1 and relays an AvailableBeen through avail.
     */
    public static void getAvailableNumber(final ApiDataCallBack<AvailableBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<AvailableBeen> call = manage.getAvailableNumber(1);
        call.enqueue(new Callback<AvailableBeen>() {
            @Override
            public void onResponse(Call<AvailableBeen> call, Response<AvailableBeen> response) {
                try {
                    avail(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<AvailableBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Submits an InvitBeen and reports a LabelSuccessBeen; transport failures reach back.onError.
     */
    public static void invitation(InvitBeen mInvitBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.invitation(mInvitBeen );
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }

    /**
     * Takes the same InvitBeen type as invitation but calls userdetectionsurplus, and failures are
     * logged only.
     */
    public static void userdetectionsurplus(InvitBeen mInvitBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.userdetectionsurplus(mInvitBeen );
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Submits a RedeeBeen; the parameter is named mInvitBeen but its type is RedeeBeen.
     */
    public static void redeemrecord(RedeeBeen mInvitBeen, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.redeemrecord(mInvitBeen );
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends accountNo and relays a ValidateBeen through vali, shared with the report-share bind
     * methods.
     */
    public static void validateAccount(String accountNo, final ApiDataCallBack<ValidateBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<ValidateBeen> call = manage.validateAccount( accountNo);
        call.enqueue(new Callback<ValidateBeen>() {
            @Override
            public void onResponse(Call<ValidateBeen> call, Response<ValidateBeen> response) {
                try {
                    vali(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<ValidateBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Submits a ReportBeen and reports a ValidateBeen.
     */
    public static void reportsharebind(ReportBeen reportBeen, final ApiDataCallBack<ValidateBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<ValidateBeen> call = manage.reportsharebind( reportBeen);
        call.enqueue(new Callback<ValidateBeen>() {
            @Override
            public void onResponse(Call<ValidateBeen> call, Response<ValidateBeen> response) {
                try {
                    vali(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<ValidateBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Deletes the long id and reports a ValidateBeen; transport failures reach back.onError.
     */
    public static void reportsharebinddelete( long id, final ApiDataCallBack<ValidateBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<ValidateBeen> call = manage.reportsharebinddelete(id);
        call.enqueue(new Callback<ValidateBeen>() {
            @Override
            public void onResponse(Call<ValidateBeen> call, Response<ValidateBeen> response) {
                try {
                    vali(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<ValidateBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends reportId and testType and relays a ReportListBeen; failures reach back.onError.
     */
    public static void reportsharebindlist( String reportId, String testType, final ApiDataCallBack<ReportListBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<ReportListBeen> call = manage.reportsharebindlist(reportId,testType);
        call.enqueue(new Callback<ReportListBeen>() {
            @Override
            public void onResponse(Call<ReportListBeen> call, Response<ReportListBeen> response) {
                try {
                    repo(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<ReportListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Sends the stored uid alone and reports a LabelSuccessBeen.
     */
    public static void reportsharebinduser(final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.reportsharebinduser(SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends id and playDuration as given and reports through labsuc; failures are logged only.
     */
    public static void playRecord( String id,int playDuration, final ApiDataCallBack<LabelSuccessBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<LabelSuccessBeen> call = manage.playRecord(id,playDuration );
        call.enqueue(new Callback<LabelSuccessBeen>() {
            @Override
            public void onResponse(Call<LabelSuccessBeen> call, Response<LabelSuccessBeen> response) {
                try {
                    labsuc(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<LabelSuccessBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends testId and shares the sporetest relay with sporttestviewtest.
     */
    public static void getTestModeList( String testId, final ApiDataCallBack<SporeTestBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<SporeTestBeen> call = manage.getTestModeList(testId);
        call.enqueue(new Callback<SporeTestBeen>() {
            @Override
            public void onResponse(Call<SporeTestBeen> call, Response<SporeTestBeen> response) {
                try {
                    sporetest(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<SporeTestBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * String-keyed delete reporting a DoctorPayBeen; cmsconsultdelete takes a long and reports a
     * LabelSuccessBeen.
     */
    public static void cmsconsultdeletes( String sourceId, final ApiDataCallBack<DoctorPayBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<DoctorPayBeen> call = manage.cmsconsultdeletes(sourceId);
        call.enqueue(new Callback<DoctorPayBeen>() {
            @Override
            public void onResponse(Call<DoctorPayBeen> call, Response<DoctorPayBeen> response) {
                try {
                    doctor(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<DoctorPayBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Calls manage.facmsar with page p, fixed 10, "desc" and fixed 1 and relays a FacMsbeen, a
     * different type from the MyFacBeen that the public facmsar returns.
     */
    public static void facmsars(final int p,final ApiDataCallBack<FacMsbeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<FacMsbeen> call = manage.facmsar(p,10,"desc",1);
        call.enqueue(new Callback<FacMsbeen>() {
            @Override
            public void onResponse(Call<FacMsbeen> call, Response<FacMsbeen> response) {
                try {
                    fac(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<FacMsbeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
                back.onError("", t.getMessage());
            }
        });
    }
    /**
     * Submits a FingerNailBeen and shares the fac relay with facmsars.
     */
    public static void fingernaildetect( FingerNailBeen fingerNailBeen, final ApiDataCallBack<FacMsbeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<FacMsbeen> call = manage.fingernaildetect( fingerNailBeen);
        call.enqueue(new Callback<FacMsbeen>() {
            @Override
            public void onResponse(Call<FacMsbeen> call, Response<FacMsbeen> response) {
                try {
                    fac(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<FacMsbeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Deletes the long sourceId and reports a FacMsbeen through fac.
     */
    public static void fingernaildetectdelete( long sourceId, final ApiDataCallBack<FacMsbeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<FacMsbeen> call = manage.fingernaildetectdelete( sourceId);
        call.enqueue(new Callback<FacMsbeen>() {
            @Override
            public void onResponse(Call<FacMsbeen> call, Response<FacMsbeen> response) {
                try {
                    fac(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<FacMsbeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends fixed 100, memberId and queryDate and relays a HealthBeen.
     */
    public static void finhealthRecords( String memberId, String queryDate, final ApiDataCallBack<HealthBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<HealthBeen> call = manage.finhealthRecords( 100, memberId, queryDate);
        call.enqueue(new Callback<HealthBeen>() {
            @Override
            public void onResponse(Call<HealthBeen> call, Response<HealthBeen> response) {
                try {
                    healthbeen(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<HealthBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }


    /**
     * Sends the stored uid and relays a RedeeMreBeen through rede.
     */
    public static void redeemrecordlist(final ApiDataCallBack<RedeeMreBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<RedeeMreBeen> call = manage.redeemrecordlist( SPUtils.getInstance().getString("uid"));
        call.enqueue(new Callback<RedeeMreBeen>() {
            @Override
            public void onResponse(Call<RedeeMreBeen> call, Response<RedeeMreBeen> response) {
                try {
                    rede(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<RedeeMreBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends id and reports a MyTrainBeen through mytra.
     */
    public static void coursetag( String id,final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyTrainBeen> call = manage.coursetag( id);
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends the stored uid and the value returned by MD5Util.encrypt for accountPassword; callers
     * pass the plain string.
     */
    public static void setPassword(String accountPassword,final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyTrainBeen> call = manage.setPassword( SPUtils.getInstance().getString("uid"),MD5Util.encrypt(accountPassword));
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * The only request here whose Call is typed String, so the body arrives as a String rather
     * than a bean; what that string contains depends on the converter RetrofitUtils sets up.
     */
    public static void hasPassword(final ApiDataCallBack<String> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<String> call = manage.hasPassword( SPUtils.getInstance().getString("uid") );
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    pasw(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends the stored uid and keyword and relays a PostoreListBeen through detecct, not
     * getpostorelist, though the type is the same.
     */
    public static void detectionUser(String keyword,final ApiDataCallBack<PostoreListBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<PostoreListBeen> call = manage.detectionUser( SPUtils.getInstance().getString("uid") ,keyword);
        call.enqueue(new Callback<PostoreListBeen>() {
            @Override
            public void onResponse(Call<PostoreListBeen> call, Response<PostoreListBeen> response) {
                try {
                    detecct(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<PostoreListBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Sends no arguments and reports through mytra; failures are logged only, so the caller gets
     * no callback if the request does not reach the server.
     */
    public static void logoff(final ApiDataCallBack<MyTrainBeen> back) {
        RequestManager manage = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);
        Call<MyTrainBeen> call = manage.logoff();
        call.enqueue(new Callback<MyTrainBeen>() {
            @Override
            public void onResponse(Call<MyTrainBeen> call, Response<MyTrainBeen> response) {
                try {
                    mytra(response,back);
                }catch (Exception e){
                    Log.e("awdwdaw", String.valueOf(e.getMessage()), e);
                }
            }

            @Override
            public void onFailure(Call<MyTrainBeen> call, Throwable t) {
                Log.i("awdwdaw",String.valueOf(t.getMessage()));
            }
        });
    }
    /**
     * Every relay has this shape: it passes response.body() to back.onSuccess without looking at
     * response.isSuccessful() or the status, so every reply ends in onSuccess, with a null body
     * for non-2xx statuses.
     */
    static void bindmodile(Response<BindMobileDataBean> response, ApiDataCallBack<BindMobileDataBean> back) {
        back.onSuccess(response.body());

    }
    /**
     * Used only by YanZhengMa.
     */
    static void yanZhengMaa(Response<YanZhengMa> response, ApiDataCallBack<YanZhengMa> back) {
        back.onSuccess(response.body());

    }
   /**
    * Called from the public SettingData; both share a name and differ in parameter list.
    */
   static void SettingData(Response<SettingBean> response, ApiDataCallBack<SettingBean> back) {
        back.onSuccess(response.body());

    }
    /**
     * Used by Mysub; an exception thrown here surfaces in Mysub's catch as back.onError.
     */
    static void mysub(Response<ArticleBeen> response, ApiDataCallBack<ArticleBeen> back) {
        back.onSuccess(response.body());

    }
    /**
     * Used by redeemrecordlist.
     */
    static void rede(Response<RedeeMreBeen> response, ApiDataCallBack<RedeeMreBeen> back) {
        back.onSuccess(response.body());

    }
    /**
     * Used by sysbannervideo.
     */
    static void sysvideo(Response<SybannerVideoBeen> response, ApiDataCallBack<SybannerVideoBeen> back) {
        back.onSuccess(response.body());

    }
    /**
     * Used by Square, whose onResponse has no try, so an exception from back.onSuccess leaves this
     * relay and onResponse uncaught.
     */
    static void squre(Response<SquareBeen> response,ApiDataCallBack<SquareBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by topicdetails and confiytopic.
     */
    static void topicdeta(Response<SquareDetailsBeen> response,ApiDataCallBack<SquareDetailsBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by searchsyshot.
     */
    static void searchshot(Response<SearchSyshotBeen> response,ApiDataCallBack<SearchSyshotBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by searchpage.
     */
    static void searpages(Response<SearchBeen> response,ApiDataCallBack<SearchBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by both branches of Topicvote.
     */
    static void topicvote(Response<SquareBeen> response,ApiDataCallBack<SquareBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by commentList, sysbannervideolike, usercollect, usercollectdelete, userpraiseremove
     * and both branches of commebtvote.
     */
    static void comment(Response<CommentBeen> response,ApiDataCallBack<CommentBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by modiyuser and modiypassword.
     */
    static void modiuser(Response<LoginInfoResponse> response,ApiDataCallBack<LoginInfoResponse> back){
        back.onSuccess(response.body());
    }
    /**
     * The most widely shared relay: the tag, delete, invitation, redeem, report-share and
     * play-record methods all deliver their LabelSuccessBeen through it.
     */
    static void labsuc(Response<LabelSuccessBeen> response,ApiDataCallBack<LabelSuccessBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by validateAccount, reportsharebind and reportsharebinddelete.
     */
    static void vali(Response<ValidateBeen> response,ApiDataCallBack<ValidateBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by reportsharebindlist.
     */
    static void repo(Response<ReportListBeen> response,ApiDataCallBack<ReportListBeen> back){
        back.onSuccess(response.body());
    }

    /**
     * Two-argument overload of postcomment; the six-argument public method calls it by argument
     * count.
     */
    static void postcomment(Response<PostCommentBeen> response,ApiDataCallBack<PostCommentBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by getdetectionUserAdd.
     */
    static void getpostore(Response<PostoreBeen> response,ApiDataCallBack<PostoreBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by getdetectionUserList and getdetectionsetdefault.
     */
    static void getpostorelist(Response<PostoreListBeen> response,ApiDataCallBack<PostoreListBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by detectionUserAdd, the detectionUsermodify family and messageNotifications.
     */
    static void detectuser(Response<DetectUserADDBeen> response,ApiDataCallBack<DetectUserADDBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by getdetectionuser and getdelteruser.
     */
    static void detectctionuser(Response<DetectionuserBeen> response,ApiDataCallBack<DetectionuserBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by notetypelist, the four-argument noteperservaiton, notemodify and
     * notecategorymodify.
     */
    static void notetype(Response<NoteTypeResponse> response,ApiDataCallBack<NoteTypeResponse> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by the three-argument noteperservaiton and notelistdetele.
     */
    static void notelist(Response<NotePageListBeen> response,ApiDataCallBack<NotePageListBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Takes a DoctorPayBeen response and serves the order, payment, posture, report and
     * record-submitting methods; the public doctor(ApiDataCallBack) is a different overload.
     */
    static void doctor(Response<DoctorPayBeen> response,ApiDataCallBack<DoctorPayBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by facmsars, fingernaildetect and fingernaildetectdelete.
     */
    static void fac(Response<FacMsbeen> response,ApiDataCallBack<FacMsbeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by appupload.
     */
    static void appload(Response<APPUpLoadBeen> response,ApiDataCallBack<APPUpLoadBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by freeplay.
     */
    static void freev(Response<FreePlayBeen> response,ApiDataCallBack<FreePlayBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by poster.
     */
    static void poste(Response<PosterBeen> response,ApiDataCallBack<PosterBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by getAvailableNumber.
     */
    static void avail(Response<AvailableBeen> response,ApiDataCallBack<AvailableBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by movementposturepage.
     */
    static void movenpost(Response<MovenPostureBeen> response,ApiDataCallBack<MovenPostureBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by coursedetails.
     */
    static void courdet(Response<CourseDetailsBeen> response,ApiDataCallBack<CourseDetailsBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by sysbannervideos.
     */
    static void videolis(Response<VideoListBeen> response,ApiDataCallBack<VideoListBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by nutritoonass.
     */
    static void nutrition(Response<NutritionBeen> response,ApiDataCallBack<NutritionBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Two-argument overload of alipay; the five-string public method reaches it by argument count
     * and types.
     */
    static void alipay(Response<AlipayBeen> response,ApiDataCallBack<AlipayBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by the zero-argument healthRecords only.
     */
    static void health(Response<HealthrecoBeen> response,ApiDataCallBack<HealthrecoBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by the HealthBeen history queries, from the three-argument heightdetection through
     * finhealthRecords.
     */
    static void healthbeen(Response<HealthBeen> response,ApiDataCallBack<HealthBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by questionnairetestitem.
     */
    static void nutrit(Response<NutritionAnswBeen> response,ApiDataCallBack<NutritionAnswBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by getTestViewByTestIdList.
     */
    static void physical(Response<PhysicalDetailsBeen> response,ApiDataCallBack<PhysicalDetailsBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by communal.
     */
    static void commun(Response<CommunalBeen> response,ApiDataCallBack<CommunalBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by visionpage.
     */
    static void visionpa(Response<VisionPageBeen> response,ApiDataCallBack<VisionPageBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by pricemanage, whose onFailure also reports to back.onError.
     */
    static void priceman(Response<PricemanageBeen> response,ApiDataCallBack<PricemanageBeen> back){
        back.onSuccess(response.body());
    }

    /**
     * Used by assessgroupgjbz.
     */
    static void assessgjbz(Response<AssessGjbzBeen> response,ApiDataCallBack<AssessGjbzBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by sporttestviewtest and getTestModeList.
     */
    static void sporetest(Response<SporeTestBeen> response,ApiDataCallBack<SporeTestBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by unifideOrderResult; an exception thrown here is logged and reported there as
     * onError.
     */
    static void wxpay(Response<WXPayBeen> response,ApiDataCallBack<WXPayBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by both course overloads, homecourse and mycourse.
     */
    static void mycouse(Response<MyCouseBeen> response,ApiDataCallBack<MyCouseBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by mytrain, coursetag, setPassword and logoff.
     */
    static void mytra(Response<MyTrainBeen> response,ApiDataCallBack<MyTrainBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by hasPassword; back receives the body as a String, or null on error statuses.
     */
    static void pasw(Response<String> response,ApiDataCallBack<String> back){
        back.onSuccess(response.body());
    }

    /**
     * Used by detectionUser.
     */
    static void detecct(Response<PostoreListBeen> response,ApiDataCallBack<PostoreListBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by userVideo.
     */
    static void myvideo(Response<MyVideoBeen> response,ApiDataCallBack<MyVideoBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by messageNotification, which calls it only after checking that the body is not null.
     */
    static void message(Response<MessageBeen> response,ApiDataCallBack<MessageBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by messagedetailsNotification.
     */
    static void messagedeta(Response<MessageDetailsBeen> response,ApiDataCallBack<MessageDetailsBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by expertconsults.
     */
    static void myexpert(Response<MyExpertBeen> response,ApiDataCallBack<MyExpertBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by expertconsultid, whose catch turns an exception thrown here into back.onError.
     */
    static void doctorre(Response<DouctorReplyBeen> response,ApiDataCallBack<DouctorReplyBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Two-argument overload named like the public usercollect; it takes a UserCollectBeen response
     * and serves usercollectpage and userarchivesbrowserecord.
     */
    static void usercollect(Response<UserCollectBeen> response,ApiDataCallBack<UserCollectBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by userpraise.
     */
    static void userprise(Response<UserPraiseBeen> response,ApiDataCallBack<UserPraiseBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by userorderpage, userorderdelete and userorderput.
     */
    static void userordere(Response<UserOrderBeen> response,ApiDataCallBack<UserOrderBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Takes a PostureListBeen response; posturelist reaches it, not the three-argument public
     * posture.
     */
    static void posture(Response<PostureListBeen> response,ApiDataCallBack<PostureListBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by the public one-argument doctor method.
     */
    static void doctora(Response<DoctorListBeen> response,ApiDataCallBack<DoctorListBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by getNutrition.
     */
    static void mynutrit(Response<MyNutritionBeen> response,ApiDataCallBack<MyNutritionBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Two-argument overload of myvision, reached from the public one-argument method by argument
     * count.
     */
    static void myvision(Response<MyVisionBeen> response,ApiDataCallBack<MyVisionBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by combovip.
     */
    static void myvip(Response<MyVipBeen> response,ApiDataCallBack<MyVipBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by userCombo.
     */
    static void vip(Response<VipsBeen> response,ApiDataCallBack<VipsBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by personalCenterCommon.
     */
    static void myposture(Response<MyPostureBeen> response,ApiDataCallBack<MyPostureBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by personalsporttest.
     */
    static void mysport(Response<MySportBeen> response,ApiDataCallBack<MySportBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by personalCenterCommonmyfun.
     */
    static void myfun(Response<MyPersonFunBeen> response,ApiDataCallBack<MyPersonFunBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Shared by facmsarchives and facmsar.
     */
    static void myfac(Response<MyFacBeen> response,ApiDataCallBack<MyFacBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by getDevelopmentTestInfo.
     */
    static void mydev(Response<MyDevelopBeen> response,ApiDataCallBack<MyDevelopBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by functiondetection.
     */
    static void funquest(Response<FunQuestBeen> response,ApiDataCallBack<FunQuestBeen> back){
        back.onSuccess(response.body());
    }
    /**
     * Used by evalposture.
     */
    static void evalpo(Response<EvalPostureBeen> response,ApiDataCallBack<EvalPostureBeen> back){
        back.onSuccess(response.body());
    }
}
