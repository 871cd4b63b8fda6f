/*
 * Keeps one shared loading dialog with a transparent, undimmed background over an activity. show
 * builds a new dialog when none is held or the held one belongs to another activity; otherwise it
 * reshows the existing one. dismiss closes it and clears the shared field, so the next show builds
 * a fresh dialog.
 */
package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class LiveLoadingDialog {

    static Dialog loadingDialog;

    public static boolean dismiss(){
        // A dialog that exists but is hidden is kept and false is returned, so the next show for
        // the same activity reuses it.
        if (loadingDialog != null  && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog = null;
            return true;
        }
        return false;
    }

    public static void show(Activity activity){
        if (activity == null){
            return;
        }
        // Built for each activity and reused until dismissed.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity){
            float density = activity.getResources().getDisplayMetrics().density;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(true);
            View view = activity.getLayoutInflater().inflate(R.layout.loading_layout, null);
            // The empty listener takes taps on the content so that they do nothing.
            view.findViewById(R.id.loading_parent).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    //ignore
                }
            });
            builder.setView(view);
            loadingDialog = builder.create();
            loadingDialog.setOwnerActivity(activity);
            // With no window, the dialog is created but not shown in this call.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0.0F);
                loadingDialog.show();
                Window dialogWindow = loadingDialog.getWindow();
                // setLayout runs after show; the 92 by 80 dp size becomes 184 by 160 pixels at
                // density 2.0.
                dialogWindow
                        .setLayout(Math.round(92.0F * density), Math.round(80.0F * density));
            }
        }
        else if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }
}
