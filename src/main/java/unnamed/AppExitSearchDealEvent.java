/*
 * Analytics event named "app_exit_search_deal" with priority 3, built from the payload builder
 * passed to the AnalyticsEvent parent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppExitSearchDealEvent extends AnalyticsEvent {

  public AppExitSearchDealEvent(PayloadBuilder payloadBuilder) {
    super(payloadBuilder);
    Intrinsics.checkNotNullParameter(payloadBuilder, "payloadBuilder");
  }

  @Override
  public int getPriority() {
    return 3;
  }

  @Override
  public String getEventName() {
    return "app_exit_search_deal";
  }

}
