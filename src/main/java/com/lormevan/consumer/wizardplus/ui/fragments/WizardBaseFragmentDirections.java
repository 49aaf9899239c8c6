/*
 * Builds the navigation actions that leave the wizard base screen. One action, with no arguments,
 * goes to the referral screen. The other goes to the wizard home screen and carries a referral
 * code and a landing-flow string. That action keeps both values in a map keyed by the
 * destination's argument names, and toBundle copies them into a Bundle. equals, hashCode and
 * toString all read through the same map and the fixed action id.
 */
package com.lormevan.consumer.wizardplus.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lormevan.consumer.R;

import java.util.HashMap;

import unnamed.ActionOnlyDirections;
import unnamed.NavigationDirections;

public class WizardBaseFragmentDirections {
    @NonNull
    public static ToWizardHomeAction toWizardHomeFragment(@NonNull String referalCode, @NonNull String wizardLandingFlow) {
        return new ToWizardHomeAction(referalCode, wizardLandingFlow);
    }
    @NonNull
    public static NavigationDirections toWizardReferralFragment() {
        return new ActionOnlyDirections(R.id.action_wizardBaseFragment_to_wizardReferralFragment);
    }
    public static class ToWizardHomeAction implements NavigationDirections {
        /**
         * Keys are the argument names that toBundle writes. The constructor always stores both
         * keys, so a built action holds exactly these two entries.
         */
        public final HashMap arguments;
        public ToWizardHomeAction(@NonNull String referalCode, @NonNull String wizardLandingFlow) {
            this.arguments = new HashMap();
            // Annotations do not stop a null from a Java caller, so each argument is checked
            // explicitly. The referral code is checked first, so when both are null the exception
            // names that one.
            if (referalCode == null) {
                throw new IllegalArgumentException("Argument \"referal_code\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("referal_code", referalCode);
                if (wizardLandingFlow == null) {
                    throw new IllegalArgumentException("Argument \"wizard_landing_flow\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("wizard_landing_flow", wizardLandingFlow);
                }
            }
        }
        @Override
        public int getActionId() {
            return R.id.action_wizardBaseFragment_to_wizardHomeFragment;
        }
        @NonNull
        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // Only keys present in the map are written. Because the constructor always stores
            // both, the resulting bundle always has two string entries.
            if (this.arguments.containsKey("referal_code")) {
                bundle.putString("referal_code", (String) this.arguments.get("referal_code"));
            }
            if (this.arguments.containsKey("wizard_landing_flow")) {
                bundle.putString("wizard_landing_flow", (String) this.arguments.get("wizard_landing_flow"));
            }
            return bundle;
        }
        @NonNull
        public String getReferalCode() {
            return (String) this.arguments.get("referal_code");
        }
        @NonNull
        public String getWizardLandingFlow() {
            return (String) this.arguments.get("wizard_landing_flow");
        }
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && this.getClass() == obj.getClass()) {
                ToWizardHomeAction actionWizardBaseFragmentToWizardHomeFragment = (WizardBaseFragmentDirections.ToWizardHomeAction) obj;
                // For each argument, presence must match on both sides, and then the values must
                // be equal, with null matching only null. The action id is compared last.
                if (this.arguments.containsKey("referal_code") != actionWizardBaseFragmentToWizardHomeFragment.arguments.containsKey("referal_code")) {
                    return false;
                } else if (this.getReferalCode() != null) {
                    if (!this.getReferalCode().equals(actionWizardBaseFragmentToWizardHomeFragment.getReferalCode())) {
                        return false;
                    }
                } else if (actionWizardBaseFragmentToWizardHomeFragment.getReferalCode() != null) {
                    return false;
                }
                if (this.arguments.containsKey("wizard_landing_flow") != actionWizardBaseFragmentToWizardHomeFragment.arguments.containsKey("wizard_landing_flow")) {
                    return false;
                } else if (this.getWizardLandingFlow() != null) {
                    if (!this.getWizardLandingFlow().equals(actionWizardBaseFragmentToWizardHomeFragment.getWizardLandingFlow())) {
                        return false;
                    }
                } else if (actionWizardBaseFragmentToWizardHomeFragment.getWizardLandingFlow() != null) {
                    return false;
                }
                return this.getActionId() == actionWizardBaseFragmentToWizardHomeFragment.getActionId();
            } else {
                return false;
            }
        }
        @Override
        public int hashCode() {
            // Folds with multiplier 31. For argument hash codes a and b and action id c, the
            // result is 29791 + 961a + 31b + c, with int overflow wrapping silently.
            int result = 1;
            result = 31 * result + (this.getReferalCode() != null ? this.getReferalCode().hashCode() : 0);
            result = 31 * result + (this.getWizardLandingFlow() != null ? this.getWizardLandingFlow().hashCode() : 0);
            return 31 * result + this.getActionId();
        }
        @Override
        public String toString() {
            // Prints the action id followed by both argument values, for logging and debugging.
            return "ActionWizardBaseFragmentToWizardHomeFragment(actionId=" + this.getActionId() + "){referalCode=" + this.getReferalCode() + ", wizardLandingFlow=" + this.getWizardLandingFlow() + "}";
        }
    }
}
