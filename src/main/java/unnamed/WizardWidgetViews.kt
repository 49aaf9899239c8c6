package unnamed

import android.content.Context
import com.lormevan.consumer.bookingconfirmation.fragments.wizard.WizardWidgetAdapter

// The booking page's wizard widgets (WizardWidgetAdapter, types 197-199): no config of these types has its
// own fields, so each shows its config as a plain row (no CTA of theirs reaches the listener the adapter hands on).

class WizardMembershipWidgetView(context: Context, @Suppress("UNUSED_PARAMETER") ctaListener: WizardWidgetAdapter.CtaListener?) : PlainWidget(context)

class WizardOfferWidgetView(context: Context, @Suppress("UNUSED_PARAMETER") ctaListener: WizardWidgetAdapter.CtaListener?) : PlainWidget(context)

class WizardCtaWidgetView(context: Context, @Suppress("UNUSED_PARAMETER") ctaListener: WizardWidgetAdapter.CtaListener?) : PlainWidget(context)
