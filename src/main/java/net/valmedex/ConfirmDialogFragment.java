/*
 * Full-screen dialog that shows a message over a dimmed window background. Callers call setMessage
 * and setCloseListener before the dialog is shown, because both are read only in onCreateView;
 * values set afterwards do not reach a view that already exists. onCreateView removes the title,
 * inflates the layout against the window's content parent, stretches the window to fill the
 * screen, then finds and binds the views. A click on the content layout dismisses the dialog, and
 * a click on the close area runs the caller's listener.
 */
package net.valmedex;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsarex.tidy.app.R;

public class ConfirmDialogFragment extends DialogFragment {

    private View rootView;
    private TextView messageView;
    private RelativeLayout contentLayout;
    private RelativeLayout closeArea;

    private View.OnClickListener clickListener;

    String message;

    private void findViews() {
        messageView = (TextView) rootView.findViewById(R.id.f5);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.f6);
        closeArea = (RelativeLayout) rootView.findViewById(R.id.f7);
    }

    private void bindContent() {
        contentLayout.setOnClickListener(new DialogDismissListener(this));
        // If no listener was set, this passes null and a click on the close area does nothing.
        closeArea.setOnClickListener(clickListener);
        messageView.setText(message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before the
        // layout is inflated and returned.
        getDialog().requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        ViewGroup parent = (ViewGroup) window.findViewById(android.R.id.content);
        // attachToRoot is false, so the parent only supplies layout parameters; the fragment
        // attaches the returned view itself.
        rootView = inflater.inflate(R.layout.cn, parent, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000"))); //semi-transparent black background
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        findViews();
        bindContent();
        return rootView;
    }

    public void setCloseListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
