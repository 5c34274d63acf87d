/*
 * Shows six equal grey boxes in a row, with a 1×1 px numeric password EditText after them that
 * takes the real typing; its length filter caps the input at six digits. Every change to the text
 * redraws the boxes as dots. NumberCodeCallback is called on each change with 1 at six digits and
 * 0 otherwise, while OnCodeResultListener is called only at six digits. A click on the row focuses
 * the hidden field and asks for the soft keyboard.
 */
package cn.velletro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6位数字密码输入框: a row of boxes showing one dot per digit typed into a hidden EditText. When
 * the sixth digit arrives the code goes to the callback.
 */
public class NumberCodeView extends LinearLayout {
    static final int CODE_LENGTH = 6;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnCodeResultListener resultListener;
    private NumberCodeCallback codeCallback;

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Sets the box height to 44dp in pixels.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(Color.LTGRAY);
            // A width of 0 with weight 1 splits the row's width equally among the six boxes.
            LayoutParams params = new LayoutParams(0, size, 1);
            params.setMargins(2, 2, 2, 2);
            addView(boxes[i], params);
        }
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setCursorVisible(false);
        // At 1×1 px the field stays in the layout and can take focus and typing while staying
        // practically out of sight.
        addView(input, new LayoutParams(1, 1));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInput(s.toString());
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so the view must be inflated with an Activity
                // context or the click throws ClassCastException.
                openSoftKeyboard((Activity) getContext());
            }
        });
    }

    private void onInput(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For example, the code 123 puts dots in boxes 0 to 2 and clears boxes 3 to 5.
            boxes[i].setText(i < code.length() ? "●" : "");
        }
        boolean done = code.length() == CODE_LENGTH;
        if (codeCallback != null) {
            // This callback fires on every change, including deletions, so it sees partial codes
            // with result 0.
            codeCallback.onResult(code, done ? 1 : 0);
        }
        if (done && resultListener != null) {
            resultListener.onResult(code);
        }
    }

    /**
     * Both overloads share a name but store separate listeners; both can be set, and both fire
     * when the sixth digit arrives.
     */
    public void setNumberCodeCallback(OnCodeResultListener listener) {
        resultListener = listener;
    }

    public void setNumberCodeCallback(NumberCodeCallback callback) {
        codeCallback = callback;
    }

    /**
     * 清空已输入的数字
     */
    public void restoreViews() {
        // Setting empty text also triggers afterTextChanged, which clears the boxes and sends an
        // empty code with result 0 to NumberCodeCallback.
        input.setText("");
    }

    public void openSoftKeyboard(Activity activity) {
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested for the hidden field, so the digits typed go into it and not
        // into the boxes.
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hiddenSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    public interface OnCodeResultListener {
        void onResult(String code);
    }

    /**
     * result is 1 once all digits are in, 0 while typing.
     */
    public interface NumberCodeCallback {
        void onResult(String input, int result);
    }
}
