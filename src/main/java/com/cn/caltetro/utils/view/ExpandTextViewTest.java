/*
 * Builds a vertical layout from an inflated layout resource that shows text capped at a set number
 * of lines, with a label and an icon that switch between capped and full display. setText
 * registers a one-shot pre-draw check that shows the label and icon only when the text needs more
 * lines than the cap. It then fills the text through setNew, which can append an inline icon.
 * Tapping the text or the label flips the state held in isExpand and reports it to an optional
 * ExpandStatusListener. Touches that reach the container itself are forwarded to the label.
 */
package com.cn.caltetro.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.caltetro.R;

public class ExpandTextViewTest extends LinearLayout {
    /**
     * Line cap used while collapsed. Each constructor sets it, from the attribute or
     * DEFAULT_MAX_LINES, before initView reads it.
     */
    private int showLines;
    public static final int DEFAULT_MAX_LINES = 3;
    private boolean isExpand;
    public TextView contentText;
    private TextView textPlus;
    private ImageView ivOpen;
    public ExpandTextViewTest(Context context) {
        super(context);
        showLines = DEFAULT_MAX_LINES;
        initView();
    }

    public ExpandTextViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        initView();
    }

    public ExpandTextViewTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }


    private int getLineMaxNumber(String str, TextPaint paint, float w){
        if(str == null || "".equals(str)) return 0;
        float wTmp = 0;
        wTmp = paint.measureText(str);
        //一个字的宽度
        float tmpW = wTmp/str.length();
        int wN = (int)(w/tmpW);
        return wN;
    }
    /**
     * Reads index 0 of the ExpandTextView styleable and falls back to 3 when the attribute is
     * absent. Recycling in finally returns the TypedArray even if reading throws.
     */
    private void initAttrs(AttributeSet attrs) {
        Context context = getContext();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandTextView, 0, 0);
        try {
            showLines = a.getInt(0, DEFAULT_MAX_LINES);

        } finally {
            a.recycle();
        }
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_expandtext_layout1, this);

        contentText = findViewById(R.id.contentText);
        // The one-argument constructor skips initAttrs and uses DEFAULT_MAX_LINES; a showLines of
        // 0 or less sets no line limit.
        if (showLines > 0) {
            contentText.setMaxLines(showLines);
        }
        contentText.setOnClickListener(v -> {

            if (null != textclickListener) {

                textclickListener.onC();

            }
        });

        textPlus = findViewById(R.id.textPlus);
        ivOpen = findViewById(R.id.iv_open);

        // The label text is the state. While 展开 is shown the text is capped, so a tap lifts the
        // cap to Integer.MAX_VALUE, swaps the label and icon, and records isExpand as true. Any
        // other label restores the cap. The listener is called after the flag changes, so it
        // receives the new state.
        contentText.setOnClickListener(v -> {
            contentText.clearFocus();
            if ("展开".equals(textPlus.getText().toString().trim())) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                textPlus.setText("收起");
                ivOpen.setImageResource(R.drawable.iv_close_all);
                setExpand(true);
            } else {
                contentText.setMaxLines(showLines);
                textPlus.setText("展开");
                ivOpen.setImageResource(R.drawable.iv_open_all);
                setExpand(false);
            }
            if (expandStatusListener != null) {
                expandStatusListener.statusChange(isExpand());
            }
        });

        // Same toggle as a tap on the text, so both tap targets keep the label, the icon and
        // isExpand in step.
        textPlus.setOnClickListener(v -> {
            contentText.clearFocus();
            if ("展开".equals(textPlus.getText().toString().trim())) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                textPlus.setText("收起");
                ivOpen.setImageResource(R.drawable.iv_close_all);
                setExpand(true);
            } else {
                contentText.setMaxLines(showLines);
                textPlus.setText("展开");
                ivOpen.setImageResource(R.drawable.iv_open_all);
                setExpand(false);
            }
            if (expandStatusListener != null) {
                expandStatusListener.statusChange(isExpand());
            }
        });
    }
    public TextClickListener textclickListener;
    public void setMylisten(TextClickListener textclickListener) {
        this.textclickListener = textclickListener;
    }
    public boolean isExpand() {
        return isExpand;
    }

    public String onGlobalLayoutText(TextView tv) {
        Layout layout = tv.getLayout();
        int lineCount = tv.getLineCount();
        String str = "";
        if (lineCount>3){
            lineCount = 3;
        }
        String allText = tv.getText().toString();
        int start = 0;
        for (int i = 0; i < lineCount; i++) {
            int end;
            if (i == lineCount) {
                end = layout.getLineEnd(i) - 5;
            } else {
                end = layout.getLineEnd(i);
            }
            String info = allText.substring(start, end);
            Log.d("MyTextView", "setMyText: line " + info);
            str += info;
            start = end;
        }
        return str;
    }

    public interface TextClickListener {
        public void onC();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the container rather than a child is replayed on the label, so
        // tapping blank space toggles just as tapping the label does.
        return textPlus.dispatchTouchEvent(event);
    }
    private ExpandStatusListener expandStatusListener;
    private boolean isShowEd;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    /**
     * Only setNew reads this flag, so it must be set before setNew or setText to affect the next
     * text.
     */
    public void setEnableicon(Boolean isEnable){
        isShowEd=isEnable;
    }
    public void setNew(String text){
        if (isShowEd){
            int str=text.length();
            // Appends a space and a two-character word, and the last two characters get the image
            // span. For "abc" the text becomes length 6 and the span covers offsets 4 to 6.
            text+=" 替换";
            int allstr=text.length();
            SpannableStringBuilder spb=new SpannableStringBuilder(text);
            //拿到图片资源，然后转化为Drawable
            Drawable drawable = getResources().getDrawable(R.drawable.ic_shop_edit);
            //设置图片大小
            drawable.setBounds(0, 0, 50, 50);
            //要替换的图片
            ImageSpan span = new ImageSpan(drawable);
            SpannableString spanStr = new SpannableString(text);
            spb.setSpan(span, allstr-2, allstr, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setText(spb);
            // Replaces the toggle listener on the text. From then on a tap on the text only calls
            // textclickListener, and expanding works through the label or the container.
            contentText.setOnClickListener(v -> {

                if (null != textclickListener) {

                    textclickListener.onC();

                }
            });
        }else{
            contentText.setText(text);
        }
    }
    public void setExpandStatusListener(ExpandStatusListener expandStatusListener) {
        this.expandStatusListener = expandStatusListener;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
    public void setText(CharSequence text) {
        // The listener removes itself on its first call, so each setText checks once, after the
        // new text is laid out and before it is drawn. Text longer than showLines gets a label and
        // icon that match the current isExpand, while shorter text hides both. Returning true lets
        // that draw go ahead.
        contentText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                contentText.getViewTreeObserver().removeOnPreDrawListener(this);
                if (contentText.getLineCount() > showLines) {
                    if (isExpand) {
                        contentText.setMaxLines(Integer.MAX_VALUE);
                        textPlus.setText("收起");
                        ivOpen.setImageResource(R.drawable.iv_close_all);
                    } else {
                        contentText.setMaxLines(showLines);
                        textPlus.setText("展开");
                        ivOpen.setImageResource(R.drawable.iv_open_all);
                    }

                    textPlus.setVisibility(View.VISIBLE);
                    ivOpen.setVisibility(VISIBLE);
                } else {
                    textPlus.setVisibility(View.GONE);
                    ivOpen.setVisibility(GONE);
                }
                return true;
            }
        });
        setNew(text.toString());
    }

    public void setIsSelectable(boolean isSelectable) {
        if (contentText != null) {
            contentText.setTextIsSelectable(isSelectable);
        }
    }
}
