/*
 * Builds and sends practice requests: question lookup by ctId, prize claim, submission of answered
 * questions, and creation of a wrong-answer set. The two write methods assemble a JSONObject from
 * their arguments plus static login state in ProjectApplication. They embed the list by passing it
 * through ProjectApplication.mGson into a JSONArray, then flatten the object to a string, strip
 * its backslashes and post it through the ApiService from MyApi.INSTANCE. Every method returns the
 * service's Observable unsubscribed.
 */
package com.telravan.ksdr.model.practice;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.InsertPracticeEntity;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.practice.PracticeContract;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@dagger.Module
public class PracticeModelCompl implements PracticeContract.IPracticeModel {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private PracticeContract.IPracticeView mTaskView;
    private ApiService mApi;

    public PracticeModelCompl(PracticeContract.IPracticeView taskView) {
        this.mTaskView = taskView;
        this.mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryQuestionsByCt(String ctId, String practiceStatus) {
        // Identifies the user by the static mOpenId, whereas questionGetPrize uses getLoginUserId.
        return mApi.queryQuestionsByCt(ctId, practiceStatus,
            ProjectApplication.mOpenId);
    }

    @Override
    public Observable<BaseConnectEntity> questionGetPrize(String ctId, String result) {
        return mApi.questionGetPrize(ProjectApplication.getLoginUserId(), ctId, result);
    }

    @Override
    public Observable<BaseConnectEntity> submitPractice(
        String practiceScore,
        String ctId,
        String practiceStatus,
        String practiceGradId,
        List<InsertPracticeEntity> listOfQuestion,
        String questionSeconds) throws UnsupportedEncodingException {

        JSONObject itemJson = new JSONObject();
        JSONArray jsonAry = null;
        try {
            // studentId is added only for a logged-in user; otherwise the key is absent from the
            // body.
            if (ProjectApplication.mIsLogin) {
                itemJson.put("studentId", ProjectApplication.getLoginUserId());
            }
            itemJson.put("gradeId", practiceGradId);
            itemJson.put("stuScore", practiceScore);
            itemJson.put("cId", ctId);
            itemJson.put("questionSeconds", questionSeconds);
            itemJson.put("formStatus", practiceStatus);

            // Gson turns the list into JSON text, which is reparsed into a JSONArray so it nests
            // as an array rather than as one quoted string.
            jsonAry = new JSONArray(ProjectApplication.mGson.toJson(listOfQuestion));
            itemJson.put("jsonAry", jsonAry);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jsonStr = itemJson.toString();
        // Removes every backslash from the serialized body, then turns each "%20" into a space.
        // For example, {"a":"x\/y%20z"} becomes {"a":"x/y z"}.
        String result = jsonStr.replace("\\", "")
            .replace("%20", " ");
        return mApi.submitPractice(result);
    }

    @Override
    public Observable<BaseConnectEntity> createWrongSet(List<WrongAnswerEntity> list,
                                                        String practiceGradId) {

        JSONObject itemJson = new JSONObject();
        try {
            if (ProjectApplication.mIsLogin) {
                itemJson.put("studentId", ProjectApplication.getLoginUserId());
            }
            itemJson.put("gradeId", practiceGradId);
            JSONArray jsonAry = new JSONArray(ProjectApplication.mGson.toJson(list));
            itemJson.put("jsonAry", jsonAry);
        } catch (JSONException e) {
        }

        String jsonStr = itemJson.toString();
        // Only backslashes are stripped here; "%20" sequences are left as they are.
        String result = jsonStr.replace("\\", "");
        return mApi.createWrongSet(result);
    }
}
