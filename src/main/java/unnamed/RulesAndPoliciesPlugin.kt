package unnamed

import com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies.ModalConfigRulesAndPolicies

/** The plugin of the booking page's rules and policies widget: it carries the config and the page's logger to the widget. */
class RulesAndPoliciesPlugin(config: ModalConfigRulesAndPolicies) : ConfigWidgetPlugin<ModalConfigRulesAndPolicies>(config)
