/*
 * A text box with a character counter, built from an inflated layout. The caller picks a counter
 * style with setType, a limit with setLength and a hint with setEtHint, then calls show(), which
 * fills in the counter, caps the length and attaches the watcher. After that, each edit passes
 * through mTextWatcher. It either strips newly typed emoji or recolours and refreshes the counter
 * through setLeftCount and calculateLength. TYPES and MaxNum are read when show() runs, so they
 * must be set before it is called.
 */
package com.telravan.ksdr.customView;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.ksdr.R;
import com.telravan.ksdr.common.ProjectApplication;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;
import com.telravan.ksdr.utils.WindowUtils;

/***
 * @类 解释
 *    自定义EditText
 */

public class FeedbackEditText extends RelativeLayout {

    // EditText
    private EditText etContent;

    // 输入提示单数的字数
    private TextView tvSingularNum;

    // 输入提示百分数的字数
    private TextView tvPercentageNum;

    // 输入提示百分数的上限字数
    private TextView tvPercentageMaxNum;



    // 提示类型1 单数值提示
    public static final String SINGULAR = "Singular";

    // 提示类型2 百分比提示
    public static final String PERCENTAGE = "Percentage";

    // 类型默认为单数值提示
    private String TYPES = SINGULAR;

    // 输入提示字数的上限
    private int MaxNum = 100;

    public FeedbackEditText(Context context) {
        this(context, null);
    }

    public FeedbackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_feedback_edittext, this, true);
        // 初始化编辑框
        etContent = (EditText) findViewById(R.id.etContent);
        // 初始化输入字数提示 单数值
        tvSingularNum = (TextView) findViewById(R.id.tv_feedtback_edit_singular_num);
        // 初始化输入字数提示 百分比
        tvPercentageNum = (TextView) findViewById(R.id.tv_feedtback_edit_percentage_num);
        tvPercentageMaxNum = (TextView) findViewById(R.id.tv_feedtback_edit_percentage_max_num);

        // 设置文本字体大小
        etContent.setTextSize(WindowUtils.px2sp(ProjectApplication.mContext,
                (getResources().getDimension(R.dimen.text_size_mini))));

        tvSingularNum.setTextColor(getResources()
                .getColor(R.color.gray_light));

        tvPercentageNum.setTextColor(getResources()
                .getColor(R.color.gray_light));

        tvPercentageMaxNum.setTextColor(getResources().getColor(R.color.gray_light));
    }

    /**
     * 获取编辑框
     */
    public EditText getEtContent() {
        return etContent;
    }

    /**
     * 显示EditText
     */
    public FeedbackEditText show() {
        // The SINGULAR counter starts at the full remaining count. The PERCENTAGE counter starts
        // as "0" over MaxNum.
        if (TYPES.equals(SINGULAR)) {
            tvSingularNum.setText(String.valueOf(MaxNum));
        } else if (TYPES.equals(PERCENTAGE)) {
            tvPercentageNum.setText(String.valueOf(0));
            tvPercentageMaxNum.setText(String.valueOf(MaxNum));
        }

        // 设置EditText最大长度
        etContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MaxNum * 3)});

        // 设置内容改变监听器
        etContent.addTextChangedListener(mTextWatcher);

        return this;
    }

    /**
     * TextWatcher
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the whole text after the change, as passed to onTextChanged. afterTextChanged
        // reads it to look for emoji.
        private CharSequence temp;// 改变后的文本

        private int selectionStart;
        private int selectionEnd;
        private int tempEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Records where the cursor ended before the edit. This is where newly inserted text
            // begins.
            tempEnd = etContent.getSelectionEnd();
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = etContent.getSelectionStart();
            selectionEnd = etContent.getSelectionEnd();

            // 限制不能输入符号和表情
            if (StringUtils.containsEmoji(temp.toString())) {
                ToastUtils
                        .show("您输入的符号不支持!");
                // Removes the span from the cursor position before the edit to the cursor position
                // after it. Example: the cursor is at 5 and 2 characters are pasted, so delete(5,
                // 7) drops exactly the inserted text.
                s.delete(tempEnd, selectionEnd);
                int tempSelection = selectionStart;
                // Setting the text again replaces the box content, and the cursor is then put back
                // at the selection start captured above.
                etContent.setText(s);
                etContent.setSelection(tempSelection);
            } else {
                Log.e("测试", "s.length()" + s.length());
                // Only the percentage counter is recoloured. It turns red whenever the counted
                // length exceeds MaxNum.
                if (s.length() > MaxNum) {
                    tvPercentageNum.setTextColor(getResources()
                            .getColor(R.color.red));
                } else {
                    tvPercentageNum.setTextColor(getResources()
                            .getColor(R.color.gray_light));
                }
                setLeftCount();
            }
        }
    };

    public void clearText() {
        etContent.setText("");
    }

    /**
     * 提示类型
     *
     * @param type SINGULAR的 提示类型Singular提示类型1,PERCENTAGE的Percentage提示类型2
     */
    public FeedbackEditText setType(String type) {
        TYPES = type;
        // Any value other than SINGULAR shows the percentage layout. However, show() and
        // setLeftCount update counters only for the two exact constants. A null type throws at
        // equals.
        if (type.equals(SINGULAR)) {
            tvSingularNum.setVisibility(VISIBLE);
            findViewById(R.id.ll_feedtback_edit_percentage).setVisibility(GONE);
        } else {
            tvSingularNum.setVisibility(GONE);
            findViewById(R.id.ll_feedtback_edit_percentage).setVisibility(
                    VISIBLE);
        }

        return this;
    }

    /**
     * 设置最大输入字数
     *
     * @param num 最大输入字数
     */
    public FeedbackEditText setLength(int num) {
        // Only the counter arithmetic picks up a later change. The length filter keeps the value
        // it had when show() ran.
        MaxNum = num;
        return this;
    }

    /**
     * 设置提示文字
     *
     * @param str 提示文字
     */
    public FeedbackEditText setEtHint(String str) {
        etContent.setHint(str);
        return this;
    }

    /**
     * 设置输入字数提示,两种类型(Singular, Percentage)
     */
    private void setLeftCount() {
        if (TYPES.equals(SINGULAR)) {
            // The remaining count can go negative, because the filter allows more than MaxNum.
            // With MaxNum 100 and 120 characters, the counter shows -20.
            tvSingularNum.setText(String
                    .valueOf((MaxNum - getInputCount())));
        } else if (TYPES.equals(PERCENTAGE)) {
            tvPercentageNum.setText(String.valueOf(getInputCount()));
        }
    }

    private long getInputCount() {
        return calculateLength(etContent.getText().toString());
    }

    /**
     * 计算内容的字数，每个字符都计为1
     */
    public static long calculateLength(CharSequence cs) {
        // Both branches add 1, so the result equals the number of UTF-16 chars in cs. An empty
        // sequence gives 0.
        double len = 0;
        for (int i = 0; i < cs.length(); i++) {
            int tmp = (int) cs.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 1;
            } else {
                len += 1;
            }
        }
        return Math.round(len);
    }
}
