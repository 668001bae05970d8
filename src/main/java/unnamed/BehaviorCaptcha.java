/*
 * Holds the dialog's views and the current challenge between showing it and answering it.
 * showBehavior stores the challenge and lays out the picture. verifyPoint then reads that stored
 * challenge to encrypt the answer and passes it, with the ticket and a background id, to the
 * callback. showError and dismiss update the dialog afterwards. None of the view fields is set in
 * this class, and each method checks only the ones it relies on.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.BehaviorImageView;
import com.transsion.xuanniao.account.comm.widget.BehaviorSlideView;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.BehaviorRes;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The behaviour-check dialog of the login screen. A "SLIDE" challenge shows the piece and the slider; any
 * other is a tap on the picture. The answer (position in percent) goes encrypted with the challenge's key
 * to the verify callback.
 */
public class BehaviorCaptcha {
    public final LoginActivity activity;
    public AlertDialog dialog;
    public View loadingView;
    public ImageView refreshView;
    public TextView resultView;
    public TextView tipsView;
    public BehaviorSlideView slideView;
    public BehaviorImageView verifyImage;
    public BehaviorRes behaviorRes;
    public VerifyCallback verifyCallback;

    public interface VerifyCallback {
    }

    public BehaviorCaptcha(LoginActivity activity) {
        this.activity = activity;
    }

    public void showBehavior(BehaviorRes data, Bitmap background) {
        // The challenge is stored before the view check, so an answer can still be built for it
        // even when the picture view is not there.
        behaviorRes = data;
        if (verifyImage == null) {
            return;
        }
        boolean slide = "SLIDE".equals(data.verificationType);
        Bitmap piece = null;
        // Only a slide challenge that carries a piece image decodes it. A tap challenge passes
        // null and mode 0 to setImage; a slide challenge passes mode 1.
        if (slide && !TextUtils.isEmpty(data.slide)) {
            byte[] bytes = Base64.decode(data.slide, Base64.DEFAULT);
            piece = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        loadingView.setVisibility(View.GONE);
        verifyImage.setImage(slide ? 1 : 0, data.ypos, piece, background);
        slideView.setVisibility(slide ? View.VISIBLE : View.GONE);
        // The slider goes back to its start for each new challenge, so a position from an earlier
        // one does not carry over.
        BehaviorSlideView.resetState(slideView);
    }

    /** Sends one answer point, in percent of the picture. */
    public void verifyPoint(float xPercent, float yPercent) {
        if (behaviorRes == null || verifyCallback == null) {
            return;
        }
        try {
            // One point becomes a one-element array, for example 42.5 and 17.25 give
            // [{"xPos":42.5,"yPos":17.25}], before it is encrypted with the challenge's public
            // key.
            String points = new JSONArray().put(new JSONObject().put("xPos", xPercent).put("yPos", yPercent)).toString();
            String encrypted = EncryptUtils.encryptByPublicKey(points, behaviorRes.publicKey);
            // This is a name-based UUID of the background text, so the same bg string gives the
            // same id on every call. getBytes uses the platform's default charset.
            String bgId = UUID.nameUUIDFromBytes(behaviorRes.bg.getBytes()).toString();
            ((BehaviorVerifyListener.CaptchaCallback) verifyCallback).verify(encrypted, behaviorRes.ticket, bgId);
        } catch (Exception e) {
            // Any failure while building, encrypting or handing over the answer ends here. That
            // includes a callback that is not a BehaviorVerifyListener.CaptchaCallback. The user
            // then sees the failure message instead.
            Log.e("BehaviorCaptcha", "Could not prepare the captcha answer", e);
            showError();
        }
    }

    public void showError() {
        if (resultView != null) {
            resultView.setText(R.string.xn_behavior_fail);
            resultView.setTextColor(ContextCompat.getColor(activity, R.color.xn_behavior_verify_fail));
            resultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is dismissed only when it is showing, so calling this again, or before the dialog
     * exists, does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
