/*
 * Builds the requests for doing a homework: loading its questions, checking whether the current
 * user finished it, submitting answers, recording wrong answers and claiming a prize for a score.
 * Answer lists are serialized with ProjectApplication.mGson, reparsed into an org.json array,
 * wrapped under the key "jsonAry" and sent as one string. The user id comes from
 * ProjectApplication.getLoginUserId at call time.
 */
package com.telravan.ksdr.model.homework;

import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.entity.BaseConnectEntity;
import com.telravan.ksdr.entity.SubmitHomeworkInfo;
import com.telravan.ksdr.entity.WrongAnswerEntity;
import com.telravan.ksdr.http.ApiService;
import com.telravan.ksdr.http.MyApi;
import com.telravan.ksdr.interfaces.homework.TaskContract;

import dagger.Module;
import io.reactivex.Observable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Module
public class TaskModelCompl implements TaskContract.ITaskModel {
    private TaskContract.ITaskView mTaskView;
    private ApiService mApi;

    public TaskModelCompl(TaskContract.ITaskView view) {
        mTaskView = view;
        mApi = MyApi.INSTANCE.getApiService();
    }

    @Override
    public Observable<BaseConnectEntity> queryQuestionsByHw(String homeworkId) {
        return mApi.queryQuestionsByHw(homeworkId);
    }

    @Override
    public Observable<BaseConnectEntity> homeworkGetPrize(String hwId, String score) {
        return mApi.homeworkGetPrize(ProjectApplication.getLoginUserId(), hwId, score);
    }

    @Override
    public Observable<BaseConnectEntity> submitHomework(String homeworkId, String mark, List<SubmitHomeworkInfo> jsonAry, String htPlay, String hwGradeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If the serialized list does not parse as an array, the exception is printed and the
            // empty object is sent as "{}".
            JSONArray jsonArray = new JSONArray(ProjectApplication.mGson.toJson(jsonAry));
            jsonObject.put("jsonAry", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String aString = jsonObject.toString();
        // Every backslash character is removed from the JSON text before it is sent.
        return mApi.submitHomework(ProjectApplication.getLoginUserId(),
                homeworkId,
                hwGradeId,
                htPlay,
                mark,
                aString.replace("\\", ""));
    }

    @Override
    public Observable<BaseConnectEntity> createWrongSet(List<WrongAnswerEntity> wrongAnswerList, String hwGradeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // studentId is added only while logged in, but gradeId is always put. On a
            // JSONException the keys already put are kept, so the request can carry studentId and
            // gradeId without jsonAry.
            if (ProjectApplication.mIsLogin) {
                jsonObject.put("studentId", ProjectApplication.getLoginUserId());
            }
            jsonObject.put("gradeId", hwGradeId);
            JSONArray jsonArray = new JSONArray(ProjectApplication.mGson.toJson(wrongAnswerList));
            jsonObject.put("jsonAry", jsonArray);
        } catch (JSONException e) {
        }
        String aString = jsonObject.toString();
        return mApi.createWrongSet(aString.replace("\\", ""));
    }

    @Override
    public Observable<BaseConnectEntity> isFinishHomework(String hwId) {
        return mApi.isFinishHomework(hwId, ProjectApplication.getLoginUserId());
    }
}
