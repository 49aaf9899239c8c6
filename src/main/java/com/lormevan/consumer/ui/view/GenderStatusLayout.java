/*
 * Panel for choosing gender and marital status, switching a couple mode on or off and picking two
 * ID cities, reporting actions to a GenderListener. Gender is held as an int code (3 male, 4
 * female, 0 none), and so is marital status (1 single, 2 married, 0 none). These codes map to and
 * from the strings "Male"/"Female" and "Single"/"Married". Clicks go through onClick, which
 * updates the codes, activates the matching views and, for marital status, expands or collapses
 * the relationship section. The couple switch and setRelationshipMode then expand or collapse the
 * cities section and tell the listener whether page scrolling is allowed. A listener must be set
 * before the switch, city fields, done button or relationship mode are used, since those paths
 * call it directly.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import androidx.core.content.ContextCompat;
import unnamed.DrawableUtils;
import unnamed.SessionManager;
import unnamed.ShapeProperties;
import unnamed.SnackbarDialog;

public class GenderStatusLayout extends ExpandView implements View.OnClickListener {

    public GenderListener listener;
    public OyoTextView maleLabel, femaleLabel;
    public OyoTextView singleButton, marriedButton;
    public ImageView singleIcon, marriedIcon;
    /**
     * 0 none, 3 male, 4 female; drives the single icon and the done button color.
     */
    public int gender = 0;
    /**
     * 0 none, 1 single, 2 married.
     */
    public int maritalStatus = 0;
    public SimpleIconView maleBg;
    public SimpleIconView femaleBg;
    public FrameLayout maleContainer;
    public FrameLayout femaleContainer;
    public OyoLinearLayout doneButton;
    public OyoLinearLayout backgroundSheet;
    public ViewGroup genderLayout;
    public ExpandView citiesLayout;
    public ExpandView relationshipLayout;
    /**
     * Mirrors the couple switch; it can only be turned on through setRelationshipMode while
     * single.
     */
    public boolean relationshipMode = false;
    /**
     * When true, the switch is shown unchecked and disabled and its change listener ignores
     * toggles; set by setIsCorporateModeOn.
     */
    public boolean corporateMode = false;
    public IconTextView userCity;
    public IconTextView partnerCity;
    public View userCityTag;
    public View partnerCityTag;
    public View idCityField;
    public View partnerCityField;
    public String userIdCity;
    public String partnerIdCity;
    /**
     * When true, the cities section stays collapsed even in relationship mode.
     */
    public boolean citiesHidden;
    public OyoSwitch coupleSwitch;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public View cityInfoButton;

    public GenderStatusLayout(Context context) {
        super(context);
        initViews();
    }

    public GenderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GenderStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.gender_status_layout, this, true);

        genderLayout = (ViewGroup) findViewById(R.id.gender_layout);

        maleContainer = (FrameLayout) v.findViewById(R.id.male_container);
        maleLabel = (OyoTextView) maleContainer.findViewById(R.id.tv_male);
        maleBg = (SimpleIconView) maleContainer.findViewById(R.id.male_bg);

        femaleContainer = (FrameLayout) v.findViewById(R.id.female_container);
        femaleLabel = (OyoTextView) femaleContainer.findViewById(R.id.tv_female);
        femaleBg = (SimpleIconView) femaleContainer.findViewById(R.id.female_bg);

        maleContainer.setOnClickListener(this);
        femaleContainer.setOnClickListener(this);

        singleIcon = (ImageView) v.findViewById(R.id.iv_single);
        marriedIcon = (ImageView) v.findViewById(R.id.iv_married);
        singleButton = (OyoTextView) v.findViewById(R.id.btn_single);
        marriedButton = (OyoTextView) v.findViewById(R.id.btn_married);
        singleIcon.setOnClickListener(this);
        marriedIcon.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        marriedButton.setOnClickListener(this);

        // Keeps the buttons' pressed look independent of their parent's state.
        singleButton.setDuplicateParentStateEnabled(false);
        marriedButton.setDuplicateParentStateEnabled(false);

        relationshipLayout = (ExpandView) v.findViewById(R.id.relationship_mode_layout);

        coupleSwitch = (OyoSwitch) v.findViewById(R.id.couple_switch);
        // The switch is left out of the parent's saved-state handling; its checked state is set
        // through setRelationshipMode instead.
        coupleSwitch.setSaveFromParentEnabled(false);
        coupleSwitch.setOnClickListener(this);
        // Tapping the switch while it is disabled shows an explanatory message through the
        // listener.
        coupleSwitch.setDisableClickListener(() ->
                listener.showMessage(R.string.msg_cannot_switch_on_relationship_mode));

        // Outside corporate mode, it tracks the switch and expands the cities, locking page scroll
        // while they are open, only if cities are not hidden.
        checkedChangeListener = (buttonView, isChecked) -> {
            if (corporateMode) {
                return;
            }
            GenderStatusLayout.this.relationshipMode = isChecked;
            if (relationshipMode && !citiesHidden) {
                citiesLayout.expand();
                listener.setScrollEnabled(false);
            } else {
                citiesLayout.collapse();
                listener.setScrollEnabled(true);
            }
        };
        coupleSwitch.setOnCheckedChangeListener(checkedChangeListener);

        citiesLayout = (ExpandView) v.findViewById(R.id.cities_layout);

        cityInfoButton = v.findViewById(R.id.city_info_button);
        cityInfoButton.setOnClickListener(this);

        userCity = (IconTextView) v.findViewById(R.id.user_city);
        userCity.setFocusable(false);
        userCity.setClickable(false);
        userCityTag = findViewById(R.id.user_city_tag);
        idCityField = findViewById(R.id.id_city_field);
        idCityField.setOnClickListener(this);

        partnerCity = (IconTextView) v.findViewById(R.id.partner_city);
        partnerCity.setFocusable(false);
        partnerCity.setClickable(false);
        partnerCityTag = findViewById(R.id.partner_city_tag);
        partnerCityField = findViewById(R.id.partner_city_field);
        partnerCityField.setOnClickListener(this);

        doneButton = (OyoLinearLayout) v.findViewById(R.id.done_button);
        doneButton.setOnClickListener(this);

        backgroundSheet = (OyoLinearLayout) v.findViewById(R.id.gender_status_background);

        loadGenderIcons();
        // The married icon does not depend on gender, so it is set once here; the single icon is
        // rebuilt by updateSingleIcon whenever gender changes.
        marriedIcon.setImageDrawable(DrawableUtils.getStateListDrawable(getContext(),
                R.drawable.ic_married, 0, 255));

        updateSingleIcon();
    }

    public void setSheetStyle(boolean sheetStyle) {
        backgroundSheet.setSheetColor(ContextCompat.getColor(getContext(), sheetStyle ? R.color.white : R.color.pale_grey));
        // Sheet style means a white background raised by 6 dp; otherwise the sheet is pale grey
        // and flat.
        AppUtils.animateTranslationZ(backgroundSheet, AppUtils.dpToPx(sheetStyle ? 6.0f : 0.0f));
    }

    public final void loadGenderIcons() {
        int px = AppUtils.dpToPx(64.0f);
        StateListDrawable male = DrawableUtils.getStateListDrawable(
                getContext(), R.drawable.ic_boy, px, 180);
        StateListDrawable female = DrawableUtils.getStateListDrawable(
                getContext(), R.drawable.ic_girl, px, 180);
        maleLabel.setCompoundDrawables(null, male, null, null);
        femaleLabel.setCompoundDrawables(null, female, null, null);
    }

    public final void updateSingleIcon() {
        // Female gets the girl icon; male and no gender both use the boy icon.
        int resId = gender == 4 ? R.drawable.ic_single_girl : R.drawable.ic_single_boy;
        singleIcon.setImageDrawable(DrawableUtils.getStateListDrawable(getContext(),
                resId, 0, 255));

    }

    public void setGender(String s) {
        // Matching ignores case; any other value, including null, clears the gender to 0.
        if ("Female".equalsIgnoreCase(s)) {
            setGender(4);
        } else if ("Male".equalsIgnoreCase(s)) {
            setGender(3);
        } else {
            setGender(0);
        }
    }

    private void setGender(int gender) {
        this.gender = gender;
        // Activation drives the containers' selected look, so at most one of the two is activated.
        maleContainer.setActivated(gender == 3);
        femaleContainer.setActivated(this.gender == 4);
        updateSingleIcon();

        updateDoneButtonColor();
    }

    public String getSelectedGender() {
        if (gender == 3) {
            return "Male";
        } else if (gender == 4) {
            return "Female";
        }
        // An empty string means no gender is chosen.
        return "";
    }

    public final void updateDoneButtonColor() {
        // The button is grey while no gender is chosen and green once one is, matching the shake
        // in onClick.
        if (gender == 0) {
            doneButton.getViewDecoration().getShape().setColor(ContextCompat.getColor(getContext(), R.color.grey_text));
        } else {
            doneButton.getViewDecoration().getShape().setColor(ContextCompat.getColor(getContext(), R.color.button_green));
        }
    }

    public void setListener(GenderListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Popups and focus are cleared on every click, before the specific action runs.
        if (listener != null) {
            listener.hidePopups();
            listener.clearFocus();
        }
        switch (v.getId()) {
            case R.id.iv_single:
            case R.id.btn_single:
                setMaritalStatus(1);
                break;
            case R.id.iv_married:
            case R.id.btn_married:
                setMaritalStatus(2);
                break;
            case R.id.male_container:
                setGender(3);
                break;
            case R.id.female_container:
                setGender(4);
                break;
            case R.id.couple_switch:
                // The first switch tap outside corporate mode records that the toggle was
                // discovered; the preference write runs on a background executor.
                if (!corporateMode && !AppPreferences.isDiscoveredCoupleToggle()) {
                    BackgroundExecutor.getInstance().execute(() -> {
                        AppPreferences.setDiscoveredCoupleToggle(true);
                    });
                }
                break;
            case R.id.city_info_button:
                showRelationshipInfo();
                break;
            case R.id.id_city_field:
                listener.openCityPicker(1);
                break;
            case R.id.partner_city_field:
                listener.openCityPicker(2);
                break;
            case R.id.done_button:
                // Done without a gender shakes the gender row and, if the page is scrolled past
                // this view, scrolls back to its top; with a gender the listener is asked to
                // submit.
                if (gender == 0) {
                    animateShake();
                    if (listener.getScrollPosition() > getTop()) {
                        listener.scrollTo(getTop(), true);
                    }
                } else {
                    listener.onSubmitRequested();
                }
                break;
            default:
                // Do nothing.
        }
    }

    public final void animateShake() {
        float dx = AppUtils.dpToPx(8.0f);
        // Keyframes swing between +8 dp and -8 dp twice, returning to 0 between each, over 800 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(genderLayout,
                View.TRANSLATION_X, 0.0f, dx, 0.0f, -dx, 0.0f, dx, 0.0f, -dx, 0.0f);
        animator.setDuration(800);
        animator.start();

        int startColor = ContextCompat.getColor(getContext(), R.color.primary_5);
        int endColor = ContextCompat.getColor(getContext(), R.color.primary_54);
        // Animates the male background color, and the update listener copies each frame to the
        // female background so both pulse together.
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(maleBg.getViewDecoration().getShape(),
                ShapeProperties.COLOR, new int[] { startColor, endColor, endColor, startColor });
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(800);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newColor = (Integer) animation.getAnimatedValue();
                femaleBg.getViewDecoration().getShape().setColorStateList(ColorStateList.valueOf(newColor));
            }
        });
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores both backgrounds to the selector color list so their activated colors
                // show again.
                ColorStateList colorStateList = ContextCompat.getColorStateList(
                        getContext(), R.color.black_5_red_30_selector);
                maleBg.getViewDecoration().getShape().setColorStateList(colorStateList);
                femaleBg.getViewDecoration().getShape().setColorStateList(colorStateList);
            }
        });
        colorAnimator.start();
    }

    public final void showRelationshipInfo() {
        final SnackbarDialog dialog = new SnackbarDialog(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.city_info_dialog, null);
        v.findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.setCancelable(true);
        dialog.setCancelOnTouchOutside(true);
        dialog.show();

        // Logs the info tap as an analytics event with one custom dimension.
        AnalyticsTracker.logEvent("profile editor page", "Relationship info clicked", null, new GaDimensionMap()
                .putNonNull("cd130", "Profile Editor"));
    }

    private void setMaritalStatus(int status) {
        this.maritalStatus = status;
        boolean isSingle = status == 1;
        boolean isMarried = status == 2;
        singleButton.setActivated(isSingle);
        singleIcon.setActivated(isSingle);
        marriedButton.setActivated(isMarried);
        marriedIcon.setActivated(isMarried);
        // Married or none collapses the relationship section and turns relationship mode off;
        // single only expands it and keeps the current mode.
        if (isMarried) {
            relationshipLayout.collapse();
            setRelationshipMode(false);
        } else if (isSingle) {
            relationshipLayout.expand();
        } else {
            relationshipLayout.collapse();
            setRelationshipMode(false);
        }
    }

    public void setMaritalStatus(String status) {
        // Unknown or null strings map to 0, which collapses the relationship section.
        if ("Married".equalsIgnoreCase(status)) {
            setMaritalStatus(2);
        } else if ("Single".equalsIgnoreCase(status)) {
            setMaritalStatus(1);
        } else {
            setMaritalStatus(0);
        }
    }

    public String getMaritalStatus() {
        if (maritalStatus == 2) {
            return "Married";
        } else if (maritalStatus == 1) {
            return "Single";
        }
        return "";
    }

    public void setRelationshipMode(boolean enable) {
        // Turning the mode on is accepted only while single; turning it off always applies. For
        // example, setRelationshipMode(true) while married changes nothing.
        if (!enable || "Single".equals(getMaritalStatus())) {
            this.relationshipMode = enable;
            // In corporate mode the switch is forced unchecked and disabled while relationshipMode
            // keeps the requested value. If setChecked changes the state it fires
            // checkedChangeListener, and the block below then settles the final expand or
            // collapse.
            coupleSwitch.setChecked(enable && !corporateMode);
            coupleSwitch.setCustomEnabled(!corporateMode);
            // Cities open only when the mode is on, cities are not hidden and corporate mode is
            // off; scrolling is locked exactly while they are open.
            if (relationshipMode && !citiesHidden && !corporateMode) {
                citiesLayout.expand();
                listener.setScrollEnabled(false);
            } else {
                citiesLayout.collapse();
                listener.setScrollEnabled(true);
            }
        }

    }

    public void setIsCorporateModeOn() {
        // Needs both a corporate user and corporate mode switched on in the session;
        // setRelationshipMode and the switch listener read the result, so it should be set before
        // them.
        corporateMode = SessionManager.getInstance().isCorporateUser()
                && SessionManager.getInstance().isCorporateModeOn();
    }

    public boolean getRelationshipMode() {
        return relationshipMode;
    }

    public void setUserIdCity(String city) {
        userIdCity = city;
        // An empty or null city shows the hint in light text and hides the tag.
        updateCityField(userCity, getContext().getString(R.string.hint_id_city),
                userIdCity, userCityTag, TextUtils.isEmpty(userIdCity));
    }

    public void setPartnerIdCity(String city) {
        partnerIdCity = city;
        updateCityField(partnerCity, getContext().getString(R.string.hint_partner_id_city),
                partnerIdCity, partnerCityTag, TextUtils.isEmpty(partnerIdCity));
    }

    public void setCitiesHidden(boolean hidden) {
        citiesHidden = hidden;
        // Only changes visibility; unlike setRelationshipMode it neither expands nor collapses the
        // section and leaves scrolling untouched.
        citiesLayout.setVisibility(relationshipMode && !citiesHidden ? View.VISIBLE : View.GONE);
    }

    public final void updateCityField(OyoTextView city, String hint, String value,
            View cityTag, boolean isHint) {
        // isHint picks hint text, a light color and a hidden tag; otherwise the value, a dark
        // color and a visible tag.
        city.setText(isHint ? hint : value);
        city.setTextColor(ContextCompat.getColor(getContext(),
                isHint ? R.color.text_light : R.color.black_with_opacity_87));
        cityTag.setVisibility(isHint ? GONE : VISIBLE);
    }

    /**
     * Callbacks to the host; openCityPicker receives 1 for the user's ID city and 2 for the
     * partner's.
     */
    public interface GenderListener {
        void hidePopups();

        void clearFocus();

        int getScrollPosition();

        void scrollTo(int scrollY, boolean isAnimate);

        void openCityPicker(int type);

        void showMessage(int resId);

        void onSubmitRequested();

        void setScrollEnabled(boolean enabled);
    }

}
