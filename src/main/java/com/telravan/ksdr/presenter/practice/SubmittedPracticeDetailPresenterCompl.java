/*
 * Fetches the per-question results of a submitted practice and reopens a practice, turning the
 * server's list into display rows and replayable question objects for the view. Both requests run
 * on the IO scheduler and deliver on the main thread. They feed one shared observer, which chooses
 * its handling by the URL carried in the response entity. A successful result query rebuilds two
 * parallel lists, one map per question for display and one PracticeInfo per question for replay,
 * and hands both to the view together. finishActivity disposes that observer, so it belongs in the
 * screen's closing path.
 */
package com.telravan.ksdr.presenter.practice;

import android.content.Context;
import android.util.Log;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.HistoryDetailEntity;
import com.telravan.ksdr.entity.PracticeInfo;
import com.telravan.ksdr.http.MyObserver;
import com.telravan.ksdr.interfaces.practice.SubmittedPracticeDetailContract;
import com.telravan.ksdr.model.practice.SubmittedPracticeDetailModelCompl;
import com.telravan.ksdr.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SubmittedPracticeDetailPresenterCompl implements SubmittedPracticeDetailContract.ISubmittedPracticeDetailPresenter {
    private final String TAG = getClass().getSimpleName();

    private SubmittedPracticeDetailContract.ISubmittedPracticeDetailView mSubmittedPracticeDetailView;
    private SubmittedPracticeDetailContract.ISubmittedPracticeDetailModel mSubmittedPracticeDetailModel;

    /**
     * Display rows, one map per returned question in server order; index i lines up with index i
     * of mPracticeInfoList.
     */
    private List<HashMap<String, Object>> mContentList;
    /**
     * Holds only the question currently being converted inside onNext; after a query it still
     * refers to the last question of the response.
     */
    private HistoryDetailEntity mTempDetailEntity;
    /**
     * Question data rebuilt from the result and passed to the view alongside mContentList; both
     * list objects are reused and cleared on every successful result query, so the view receives
     * the same instances each time.
     */
    private List<PracticeInfo> mPracticeInfoList;

    /**
     * Single observer shared by both requests; setUrl switches its URL before each subscribe.
     */
    private SubmittedPracticeDetailObserver mSubmittedPracticeDetailObserver;

    @Inject
    public SubmittedPracticeDetailPresenterCompl(SubmittedPracticeDetailContract.ISubmittedPracticeDetailView submittedPracticeDetailView) {
        mSubmittedPracticeDetailView = submittedPracticeDetailView;
        mSubmittedPracticeDetailModel = new SubmittedPracticeDetailModelCompl(mSubmittedPracticeDetailView);

        // The URL given here is replaced through setUrl on every request.
        mSubmittedPracticeDetailObserver = new SubmittedPracticeDetailObserver(mSubmittedPracticeDetailView.getContext(), "question/queryPracticeResultMobile");

        mContentList = new ArrayList<>();
        mPracticeInfoList = new ArrayList<>();
    }

    /**
     * 加载参数
     */
    @Override
    public void initData() {

    }

    /**
     * 查询练习结果
     *
     * @param scoreId   成绩id
     */
    @Override
    public void queryPracticeResultMobile(String scoreId) {
        // The query runs on the IO scheduler, and the response arrives on the main thread, where
        // onNext can touch the view.
        mSubmittedPracticeDetailModel.queryPracticeResultMobile(scoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubmittedPracticeDetailObserver.setUrl("question/queryPracticeResultMobile"));
    }

    /**
     * 开启练习
     *
     * @param scoreId       成绩id
     * @param formStatus
     * @param categoryId
     */
    @Override
    public void openPractice(String scoreId, String formStatus, String categoryId) {
        // Uses the same shared observer as the result query; a successful response only triggers
        // openPracticeSuccess.
        mSubmittedPracticeDetailModel.openPractice(scoreId, formStatus, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubmittedPracticeDetailObserver.setUrl("question/openPractice"));
    }

    /**
     * finish Activity
     */
    @Override
    public void finishActivity() {
        // Releases the one observer that serves both requests.
        mSubmittedPracticeDetailObserver.disposeObserver();
    }

    /**
     * DetailObserver
     */
    private class SubmittedPracticeDetailObserver extends MyObserver{
        public SubmittedPracticeDetailObserver(Context context, String url) {
            super(context, url);
        }

        @Override
        public void onNext(@NonNull Object o) {
            super.onNext(o);

            // Any unsuccessful response, from either request, goes to the else branch, which
            // reports the entity's URL and message to the view.
            if (((BaseConnectEntity) o).isSuccess()) {
                if ("question/queryPracticeResultMobile".equals(((BaseConnectEntity) o).getUrl())) {
                    // Clearing first makes a repeated query replace the earlier results instead of
                    // appending to them; an empty data list therefore gives the view two empty
                    // lists.
                    mContentList.clear();
                    mPracticeInfoList.clear();
                    for (int i = 0; i < ((ArrayList<Object>) ((BaseConnectEntity) o).getData()).size(); i++) {
                        // Each element arrives as a generic object, so it is serialized back to
                        // JSON and parsed again as HistoryDetailEntity.
                        mTempDetailEntity = ProjectApplication.mGson.fromJson(ProjectApplication.mGson.toJson(((ArrayList<Object>) ((BaseConnectEntity) o).getData()).get(i)), HistoryDetailEntity.class);
                        Log.e(TAG, "onNext: " + mTempDetailEntity.getQuestion_name());
                        HashMap<String, Object> resultMap = new HashMap<>();
                        resultMap.put("question", mTempDetailEntity.getQuestion_name());
                        resultMap.put("question_id", mTempDetailEntity.getQuestion_id());
                        resultMap.put("answer", mTempDetailEntity.getStuAnswer());
                        resultMap.put("right_answer", mTempDetailEntity.getAnswer());
                        resultMap.put("result", mTempDetailEntity.getResult());
                        // The right_answer entry set above is overwritten here: a result of "1"
                        // shows the student's own answer with the green correct icon, anything
                        // else shows the stored answer with the red wrong icon. Example: result
                        // "0" and answer "b" give right_answer "b" and the red icon.
                        if (mTempDetailEntity.getResult().equals("1")) {
                            resultMap.put("right_answer", mTempDetailEntity.getStuAnswer());
                            resultMap.put("judge", R.mipmap.icon_green_correct);
                        } else {
                            resultMap.put("right_answer", mTempDetailEntity.getAnswer());
                            resultMap.put("judge", R.mipmap.icon_red_wrong);
                        }
                        PracticeInfo practiceInfo = new PracticeInfo();
                        practiceInfo.setAnswer(mTempDetailEntity.getAnswer());
                        practiceInfo.setCategory_id(String.valueOf(mTempDetailEntity.getCategory_id()));
                        practiceInfo.setQuestion_id(mTempDetailEntity.getQuestion_id());
                        practiceInfo.setQuestion_name(mTempDetailEntity.getQuestion_name());
                        practiceInfo.setQuestion_nameZ(String.valueOf(mTempDetailEntity.getQuestion_nameZ()));
                        // When the string form of seconds is empty, the time falls back to "5";
                        // the seconds field below follows the same rule.
                        practiceInfo.setQuestion_time(StringUtils.isEmpty(String.valueOf(mTempDetailEntity.getSeconds())) ? "5" : String.valueOf(mTempDetailEntity.getSeconds()));
                        practiceInfo.setStem(String.valueOf(mTempDetailEntity.getStem()));
                        practiceInfo.setSeconds(StringUtils.isEmpty(String.valueOf(mTempDetailEntity.getSeconds())) ? "5" : String.valueOf(mTempDetailEntity.getSeconds()));
                        // When there is no translation, the question name itself is used.
                        practiceInfo.setQuestion_name_translate(StringUtils.isEmpty(mTempDetailEntity.getQuestion_name_translate()) ? mTempDetailEntity.getQuestion_name() : String.valueOf(mTempDetailEntity.getQuestion_name_translate()));

                        // Collects the non-empty answers in order from answer to answer5; for
                        // example, answer "a" and answer3 "c" with the others empty give ["a",
                        // "c"].
                        List<String> answerArr = new ArrayList<>();
                        if (!StringUtils.isEmpty(mTempDetailEntity.getAnswer())) {
                            answerArr.add(mTempDetailEntity.getAnswer());
                        }
                        if (!StringUtils.isEmpty(mTempDetailEntity.getAnswer2())) {
                            answerArr.add(mTempDetailEntity.getAnswer2());
                        }
                        if (!StringUtils.isEmpty(mTempDetailEntity.getAnswer3())) {
                            answerArr.add(mTempDetailEntity.getAnswer3());
                        }
                        if (!StringUtils.isEmpty(mTempDetailEntity.getAnswer4())) {
                            answerArr.add(mTempDetailEntity.getAnswer4());
                        }
                        if (!StringUtils.isEmpty(mTempDetailEntity.getAnswer5())) {
                            answerArr.add(mTempDetailEntity.getAnswer5());
                        }
                        // A single space keeps the list non-empty when no answer is present.
                        if (answerArr.size() == 0) answerArr.add(" ");
                        practiceInfo.setAnswerArr(answerArr);
                        mPracticeInfoList.add(practiceInfo);
                        mContentList.add(resultMap);
                    }
                    // The view is called once, after every question has been converted, and
                    // receives both lists.
                    mSubmittedPracticeDetailView.queryPracticeResultMobileSuccess(mContentList, mPracticeInfoList);
                } else if ("question/openPractice".equals(((BaseConnectEntity) o).getUrl())) {
                    mSubmittedPracticeDetailView.openPracticeSuccess();
                }
            } else {
                // A missing tip is logged as an empty string.
                Log.e(TAG, "onNext Error : " + (StringUtils.isEmpty(((BaseConnectEntity) o).getTips()) ? "" : ((BaseConnectEntity) o).getTips()));
                mSubmittedPracticeDetailView.httpConnectFailure(((BaseConnectEntity) o).getUrl(), ((BaseConnectEntity) o).getMessage());
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            super.onError(e);
            // Only the cause is logged here, after the base class has handled the error.
            Log.e(TAG, "onError: e = " + e.getCause());
        }
    }
}
