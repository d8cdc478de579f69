/*
 * Sends the same request set as the practice model for the writing-practice screen: question
 * lookup, prize claim, submission and wrong-answer set creation, all through the ApiService taken
 * from MyApi.INSTANCE. Submission and wrong-set creation build a JSONObject from their arguments
 * and static ProjectApplication state. They nest the list as a JSONArray via
 * ProjectApplication.mGson and post the backslash-stripped string. In both, the grade comes from
 * the static mGradeId.
 */
package com.telravan.ksdr.model.practice;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.InsertPracticeEntity;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.practice.PracticeWriteContract;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@dagger.Module
public class PracticeWriteModelCompl implements PracticeWriteContract.IPracticeWriteModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private PracticeWriteContract.IPracticeWriteView mPracticeWriteView;
    private ApiService mApi;

    public PracticeWriteModelCompl(PracticeWriteContract.IPracticeWriteView practiceWriteView) {
        this.mPracticeWriteView = practiceWriteView;
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryQuestionsByCt(String ctId, String questionStatus) {
        // questionStatus goes out as the second argument, with the static mOpenId as the user key.
        return mApi.queryQuestionsByCt(ctId, questionStatus,
            ProjectApplication.mOpenId);
    }

    @Override
    public Observable<BaseConnectEntity> questionGetPrize(String ctId, String result) {
        // The prize request identifies the user by getLoginUserId, not by mOpenId.
        return mApi.questionGetPrize(ProjectApplication.getLoginUserId(), ctId, result);
    }

    @Override
    public Observable<BaseConnectEntity> submitPractice(String stuScore, String cId,
                                                        String formStatus, String gradeId,
                                                        List<InsertPracticeEntity> jsonAry,
                                                        String questionSeconds) throws
        UnsupportedEncodingException {
        JSONObject itemJson = new JSONObject();
        JSONArray array = null;
        try {
            // studentId appears in the body only when mIsLogin is true.
            if (ProjectApplication.mIsLogin) {
                itemJson.put("studentId", ProjectApplication.getLoginUserId());
            }
            // Appending "" stores the grade as a JSON string, so a grade of 3 is sent as "3".
            itemJson.put("gradeId", ProjectApplication.mGradeId + "");
            itemJson.put("stuScore", stuScore);
            itemJson.put("cId", cId);
            itemJson.put("questionSeconds", questionSeconds);
            itemJson.put("formStatus", formStatus);

            // Reparsing the Gson output keeps jsonAry a nested array instead of an escaped string
            // value.
            array = new JSONArray(ProjectApplication.mGson.toJson(jsonAry));
            itemJson.put("jsonAry", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonStr = itemJson.toString();
        // Every backslash is removed and each "%20" becomes a space, so "a%20b" is sent as "a b".
        String result = jsonStr.replace("\\", "")
            .replace("%20", " ");

        return mApi.submitPractice(result);
    }

    @Override
    public Observable<BaseConnectEntity> createWrongSet(List<WrongAnswerEntity> jsonAry) {
        JSONObject itemJson = new JSONObject();
        try {
            if (ProjectApplication.mIsLogin) {
                itemJson.put("studentId", ProjectApplication.getLoginUserId());
            }
            // Here mGradeId is put without the "" conversion, so its JSON type follows the field's
            // own type.
            itemJson.put("gradeId", ProjectApplication.mGradeId);
            JSONArray array = new JSONArray(ProjectApplication.mGson.toJson(jsonAry));
            itemJson.put("jsonAry", array);
        } catch (JSONException e) {
        }

        String jsonStr = itemJson.toString();
        // Unlike submitPractice, this keeps "%20" sequences unchanged.
        String result = jsonStr.replace("\\", "");
        return mApi.createWrongSet(result);
    }
}
