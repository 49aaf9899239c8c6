package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.developer_options.fragment.CurlDetailsFragment;
import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;
import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;

/**
 * Moves between the developer options screens of the host activity: a call's details over the
 * tabs, an event's text in a dialog, messages and progress on the activity.
 */
public class DevOptionsNavigator implements DevOptionsMessenger {
    public final BaseActivity activity;

    public DevOptionsNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showCurlDetails(DevOptionsCurlsConfig config) {
        CurlDetailsFragment fragment = new CurlDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_curl_config", config);
        fragment.setArguments(arguments);
        activity.addFragment(fragment, R.id.account_fragment_container, true, false, null);
    }

    @Override
    public void showGaDetails(IDevOptionsItemConfig config) {
        showDetails(config);
    }

    @Override
    public void showFirebaseDetails(IDevOptionsItemConfig config) {
        showDetails(config);
    }

    private void showDetails(IDevOptionsItemConfig config) {
        DevOptionsItemViewModel vm = config.getVM();
        new AlertDialog.Builder(activity).setTitle(vm.getHeader()).setMessage(vm.getDetail())
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showMessage(String message) {
        activity.showToast(message);
    }

    @Override
    public void showProgress(String message) {
        activity.showProgressDialog(message);
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
