/*
 * Immutable snapshot of an in-app update install: status, byte progress, error code and package
 * name, exposed through the Play Core InstallState accessors. equals accepts any InstallState and
 * compares through its accessors, so an equal snapshot from another implementation matches.
 * hashCode folds in the same five values. The constructor rejects a null package name, which
 * equals, hashCode and toString all rely on.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;

public final class InstallStateImpl extends InstallState {

    public final int installStatus;

    public final long bytesDownloaded;

    public final long totalBytesToDownload;

    public final int installErrorCode;

    public final String packageName;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the accessors, so the other object need not be an
        // InstallStateImpl.
        if (obj instanceof InstallState) {
            InstallState installState = (InstallState) obj;
            // packageName.equals cannot hit null here, because the constructor refuses a null
            // package name.
            if (this.installStatus == installState.installStatus() && this.bytesDownloaded == installState.bytesDownloaded() && this.totalBytesToDownload == installState.totalBytesToDownload() && this.installErrorCode == installState.installErrorCode() && this.packageName.equals(installState.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i2 = this.installStatus;
        long j2 = this.bytesDownloaded;
        long j3 = this.totalBytesToDownload;
        // Each value is XORed in and then multiplied by 1000003. A long is first reduced to an int
        // by XORing its high and low 32 bits, so 2^32+5 becomes 1 XOR 5 = 4.
        return ((((((((i2 ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) ((j3 >>> 32) ^ j3))) * 1000003) ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.packageName;
        return "InstallState{installStatus=" + this.installStatus + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ", installErrorCode=" + this.installErrorCode + ", packageName=" + str + "}";
    }

    public InstallStateImpl(int i2, long j2, long j3, int i3, String str) {
        this.installStatus = i2;
        this.bytesDownloaded = j2;
        this.totalBytesToDownload = j3;
        this.installErrorCode = i3;
        // The null check comes after the other fields are set, but a throw here means no object is
        // ever returned.
        if (str == null) {
            throw new NullPointerException("Null packageName");
        }
        this.packageName = str;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }

    @Override // com.google.android.play.core.install.InstallState
    @InstallErrorCode
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override // com.google.android.play.core.install.InstallState
    @InstallStatus
    public final int installStatus() {
        return this.installStatus;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final String packageName() {
        return this.packageName;
    }

    @Override // com.google.android.play.core.install.InstallState
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }
}
