package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.PinView;

/** Views of layout otp_bottom_sheet, looked up by id. */
public final class OtpBottomSheetBinding {
    public final View root;
    public final TextView otpSentMessage;
    public final PinView otpVerificationPin;
    public final TextView otpInlineError;
    public final TextView resendOtp;

    private OtpBottomSheetBinding(View root) {
        this.root = root;
        this.otpSentMessage = root.findViewById(R.id.otpSentMessage);
        this.otpVerificationPin = root.findViewById(R.id.otpVerificationPin);
        this.otpInlineError = root.findViewById(R.id.otpInlineError);
        this.resendOtp = root.findViewById(R.id.resendOtp);
    }

    public View getRoot() {
        return root;
    }

    public static OtpBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new OtpBottomSheetBinding(inflater.inflate(R.layout.otp_bottom_sheet, parent, attachToParent));
    }
}
