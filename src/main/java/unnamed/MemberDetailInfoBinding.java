package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.widgets.memberdetails.WizardMemberDetail;

/** View binding of R.layout.member_detail_info: one info item under a member's details. */
public final class MemberDetailInfoBinding {
    public final View infoLayout;
    public WizardMemberDetail detail;

    private MemberDetailInfoBinding(View infoLayout) {
        this.infoLayout = infoLayout;
    }

    public static MemberDetailInfoBinding inflate(LayoutInflater inflater) {
        return new MemberDetailInfoBinding(inflater.inflate(R.layout.member_detail_info, null, false));
    }

    public void setDetail(WizardMemberDetail detail) {
        this.detail = detail;
    }

    public View getRoot() {
        return infoLayout;
    }
}
