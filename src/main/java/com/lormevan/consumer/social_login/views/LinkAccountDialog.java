/*
 * A bottom-sheet dialog that asks the user to link an existing account or create one. The
 * constructor inflates the layout, finds the embedded LinkAccountBottomSheetView and the cross
 * icon, and makes the icon dismiss the dialog. bindPresenter then builds a
 * LinkOrCreateAccountDialogPresenter from the verify request, model, callback, activity navigator
 * and source screen name, starts it, and registers it as the sheet's listener, so both button taps
 * reach the presenter. setTexts fills the title and description at any point after construction.
 * onCreate pins the window to the bottom at full width.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.social_login.models.LinkAccountRequest;
import com.lormevan.consumer.social_login.models.SignUpRequestVM;
import com.lormevan.consumer.social_login.presenter.LinkOrCreateAccountDialogPresenter;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.AccountLinkCallback;
import unnamed.BaseBottomSheetDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkOrCreateAccountDialogBinding;
import unnamed.LinkAccountNavigator;
import unnamed.ViewUtils;

public final class LinkAccountDialog extends BaseBottomSheetDialog {
    public BaseActivity activity;
    public LinkAccountBottomSheetView bottomSheetView;
    public LinkOrCreateAccountDialogBinding binding;
    public SimpleIconView crossIcon;
    public LinkOrCreateAccountDialogPresenter presenter;

    /**
     * The style argument is passed to super along with the context. The context must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    public LinkAccountDialog(Context context, int i) {
        // The style resource goes to the base dialog. The two-int bridge supplies
        // BottomSheetTransparent when the caller leaves the style out.
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = (BaseActivity) context;
        setUpContent(context);
    }

    // Default-arguments bridge: bit 2 selects the transparent bottom sheet style.
    public LinkAccountDialog(Context context, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // If mask bit 2 is set, the passed style is ignored. For example, mask 2 with style 0
        // becomes R.style.BottomSheetTransparent.
        this(context, (i2 & 2) != 0 ? R.style.BottomSheetTransparent : i);
    }

    public final void setUpContent(Context context) {
        setAnimationStyle(R.style.DialogFromBottomAnimation);
        // Touches outside the sheet do not cancel it. The cross icon wired below calls dismiss.
        setCanceledOnTouchOutside(false);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        LinkOrCreateAccountDialogBinding linkOrCreateAccountDialogBinding = null;
        // The layout is inflated with no parent and without attaching, because its root is handed
        // to setContentView right after.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.link_or_create_account_dialog, null, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        LinkOrCreateAccountDialogBinding linkOrCreateAccountDialogBinding2 = (LinkOrCreateAccountDialogBinding) viewDataBinding;
        this.binding = linkOrCreateAccountDialogBinding2;
        // This guard throws only when binding is null. It was just assigned from a value checked
        // at the line above, so this path does not throw here.
        if (linkOrCreateAccountDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            linkOrCreateAccountDialogBinding2 = null;
        }
        super.setContentView(linkOrCreateAccountDialogBinding2.getRoot());
        // Dialog.findViewById searches the content view, so this lookup must come after
        // setContentView. The cast throws ClassCastException if the container id is not a
        // LinkAccountBottomSheetView.
        View containerView = findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.bottomSheetView = (LinkAccountBottomSheetView) containerView;
        View crossIconView = findViewById(R.id.cross_icon);
        Intrinsics.checkNotNullExpressionValue(crossIconView, "findViewById(...)");
        SimpleIconView simpleIconView = (SimpleIconView) crossIconView;
        this.crossIcon = simpleIconView;
        if (simpleIconView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("crossIcon");
            simpleIconView = null;
        }
        simpleIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LinkAccountDialog.setUpContent$lambda$0(LinkAccountDialog.this, view);
            }
        });
        LinkOrCreateAccountDialogBinding linkOrCreateAccountDialogBinding3 = this.binding;
        if (linkOrCreateAccountDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            linkOrCreateAccountDialogBinding = linkOrCreateAccountDialogBinding3;
        }
        // Only the description gets SECONDARY_TYPEFACE; the title keeps the typeface set by the
        // layout.
        linkOrCreateAccountDialogBinding.descriptionView.setTypeface(ViewUtils.SECONDARY_TYPEFACE);
    }

    /**
     * Static target of the cross icon's handler; it closes the dialog.
     */
    public static final void setUpContent$lambda$0(LinkAccountDialog linkAccountDialog, View view) {
        Intrinsics.checkNotNullParameter(linkAccountDialog, "this$0");
        linkAccountDialog.dismiss();
    }

    /**
     * Call this once after construction, because it reads bottomSheetView, which setUpContent
     * fills. A second call builds and starts a new presenter and replaces the sheet's listener.
     */
    public final void bindPresenter(LinkAccountRequest displayRequest, LinkAccountRequest verifyRequest, SignUpRequestVM model, AccountLinkCallback callback, String sourceScreenName) {
        Intrinsics.checkNotNullParameter(displayRequest, "displayRequest");
        Intrinsics.checkNotNullParameter(verifyRequest, "verifyRequest");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(sourceScreenName, "sourceScreenName");
        // The presenter receives this dialog as its view and a LinkAccountNavigator built on the
        // BaseActivity captured in the constructor.
        this.presenter = new LinkOrCreateAccountDialogPresenter(this, verifyRequest, model, callback, new LinkAccountNavigator(this.activity), sourceScreenName);
        // start runs before the presenter is registered as the sheet's listener, so a button tap
        // can only reach a started presenter.
        this.presenter.start();
        LinkAccountBottomSheetView linkAccountBottomSheetView = null;
        LinkAccountBottomSheetView linkAccountBottomSheetView2 = this.bottomSheetView;
        if (linkAccountBottomSheetView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linkAccountBottomSheetView");
        } else {
            linkAccountBottomSheetView = linkAccountBottomSheetView2;
        }
        LinkOrCreateAccountDialogPresenter linkOrCreateAccountDialogPresenter2 = this.presenter;
        if (linkOrCreateAccountDialogPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            linkOrCreateAccountDialogPresenter2 = null;
        }
        // Passing the presenter to setListener requires it to implement
        // LinkAccountBottomSheetView.Listener. Link and create taps then go straight to it.
        linkAccountBottomSheetView.setListener(linkOrCreateAccountDialogPresenter2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base onCreate runs first, so the window exists before its layout attributes are
        // changed.
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The sheet spans the screen width at the bottom.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // getAttributes returns the window's current params. The edited copy must be set back with
        // setAttributes for the new gravity and size to apply.
        window2.setAttributes(attributes);
    }

    /**
     * Null title or description values are passed straight to setText, which leaves that text view
     * empty.
     */
    public final void setTexts(String title, String description) {
        LinkOrCreateAccountDialogBinding linkOrCreateAccountDialogBinding = this.binding;
        LinkOrCreateAccountDialogBinding linkOrCreateAccountDialogBinding2 = null;
        if (linkOrCreateAccountDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            linkOrCreateAccountDialogBinding = null;
        }
        linkOrCreateAccountDialogBinding.titleView.setText(title);
        LinkOrCreateAccountDialogBinding linkOrCreateAccountDialogBinding3 = this.binding;
        if (linkOrCreateAccountDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            linkOrCreateAccountDialogBinding2 = linkOrCreateAccountDialogBinding3;
        }
        linkOrCreateAccountDialogBinding2.descriptionView.setText(description);
    }
}
