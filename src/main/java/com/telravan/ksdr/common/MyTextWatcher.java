/*
 * Watches an EditText to strip emoji and cap its length at 11 characters. onTextChanged records
 * the new text and the range just inserted. afterTextChanged then shows a toast and deletes that
 * range if the text holds an emoji. It also trims anything past 11 characters, resetting the text
 * and cursor each time.
 */
package com.telravan.ksdr.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.telravan.ksdr.R;
import com.telravan.ksdr.utils.StringUtils;
import com.telravan.ksdr.utils.ToastUtils;

/**
 * 过滤表情字符并把输入限制为11位
 */

public class MyTextWatcher implements TextWatcher {

    private CharSequence temp;//变化后的文本
    private int selectionStart;//光标开始位置

    private int selectionEnd;//光标结束位置

    private EditText mEditText;

    private Context mContext;

    private int tempStart;

    private int tempEnd;

    public MyTextWatcher(Context context, EditText editText) {
        mEditText = editText;
        mContext = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        temp = s;
        tempStart = start;
        // End of the inserted range; pasting 3 characters at offset 5 gives tempStart 5 and
        // tempEnd 8.
        tempEnd = start + count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = mEditText.getSelectionStart();
        selectionEnd = mEditText.getSelectionEnd();
        // temp is the whole text after the change, so an emoji anywhere in it triggers the
        // deletion of the latest inserted range.
        if (StringUtils.containsEmoji(temp.toString())) {
            ToastUtils.show(mContext.getResources().getString(R.string.unsupported_character));
            // Removes the just-typed text, from where the change started to where it ended.
            s.delete(tempStart, tempEnd);
            // The cursor returns to where the insertion started, clamped to the shortened length.
            int tempSelection = Math.min(tempStart, s.length());
            mEditText.setText(s);
            mEditText.setSelection(tempSelection);
        }

        // With 13 characters, indices 11 and 12 are removed and the cursor saved before the trim
        // is clamped to at most 11.
        if (mEditText.getText().length() > 11) {
            s.delete(11, s.length());
            int tempSelection = Math.min(selectionStart, s.length());
            mEditText.setText(s);
            mEditText.setSelection(tempSelection);
        }

    }
}
