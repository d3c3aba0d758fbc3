/*
 * A styled dialog whose title, subtitle, logo and optional custom layout are stored by its Builder
 * and only applied to views when the dialog is first shown. onCreate sets the content layout, and
 * bindViews fills or hides each part from the stored values. Settings must therefore be made
 * before show(), and the custom view exists only afterwards.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnovel.R;

public class TciDialog extends Dialog {

    /**
     * When set, a missing logo or title hides its view instead of leaving it empty.
     */
    private boolean hideEmptyViews = true;

    private TextView titleView;
    private TextView subtitleView;

    private Integer logoRes;
    private CharSequence titleText;
    private Integer titleColor;
    private CharSequence subtitleText;
    private Integer customLayoutRes;
    private View customView;

    private ImageView logoView;
    private ViewStub viewStub;

    /**
     * Neither back nor a touch outside closes the dialog; only code that calls dismiss does.
     */
    public  TciDialog(Context ctx) {

        super(ctx, R.style.StyleTCIDialog);

        setCanceledOnTouchOutside(false);

        setCancelable(false);
    }

    /**
     * Wraps one dialog instance: the setters write straight into it, and build returns that same
     * object.
     */
    public static class Builder {

        private TciDialog dialog;

        public Builder(Context ctx) {

            dialog = new TciDialog(ctx);
        }

        public TciDialog build() {
            return dialog;
        }

        public Builder setCustomLayoutRes(Integer resId) {
            dialog.setCustomLayoutRes(resId);
            return this;
        }

        public Builder setSubtitleText(CharSequence text) {
            dialog.setSubtitleText(text);
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            dialog.setTitleText(text);
            return this;
        }
    }

    private void setCustomLayoutRes(Integer resId) {
        customLayoutRes = resId;
    }

    private void setSubtitleText(CharSequence text) {
        this.subtitleText = text;
    }

    private void setTitleText(CharSequence text) {
        this.titleText = text;
    }

    /**
     * Runs once, on the first show; changes to the stored fields after that are not drawn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.tci_dialog);

        bindViews();
    }

    public interface OnDialogButtonClickListener {
        void onClick(TciDialog dialog, View view);
    }

    private void bindViews() {

        titleView = findViewById(R.id.dialogTitleTV);

        subtitleView = findViewById(R.id.dialogSubTitleTV);

        viewStub = findViewById(R.id.viewStub);

        logoView = findViewById(R.id.dialogLogo);

        if (logoRes != null) {

            logoView.setImageResource(logoRes);

        } else {

            if (hideEmptyViews) {
                logoView.setVisibility(View.GONE);
            }
        }

        if (titleText != null) {

            titleView.setText(titleText);

        } else {

            if (hideEmptyViews) {
                titleView.setVisibility(View.GONE);
            }
        }

        if (titleColor != null) {
            titleView.setTextColor(titleColor);
        }

        if (subtitleText != null) {

            subtitleView.setText(subtitleText);

        } else {
            // Unlike the logo and title, an absent subtitle is hidden whatever hideEmptyViews
            // says.
            subtitleView.setVisibility(View.GONE);
        }

        if (customLayoutRes != null) {

            viewStub.setLayoutResource(customLayoutRes);

            // inflate replaces the stub with the layout and returns its root, which DialogManager
            // searches for its buttons.
            customView = viewStub.inflate();

        } else {

            viewStub.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the dialog has been shown with a custom layout set.
     */
    public View getCustomView() {
        return customView;
    }
}
