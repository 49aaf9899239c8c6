/*
 * Drives a hotel footer coupon widget. loadData stores the host's listener and, unless the
 * config's data state blocks it, fetches coupons from the config's data URL through CouponFetcher.
 * couponCallback writes the first offer into the config and posts it to the EventHub, or reports a
 * load failure through the stored listener. prepareConfig attaches a CTA plugin built on
 * actionHandler, which turns apply, CTA and view events into EventHub messages and tracker calls.
 * Host messages go nowhere until setEventHub runs, and failures and config updates are dropped
 * until loadData has stored a listener.
 */
package unnamed;
import kotlin.Pair;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.Unit;

import com.lormevan.consumer.api.model.Badge;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponConfig;
import com.lormevan.consumer.hotel_v2.model.HotelFooterCouponData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequestBody;
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateEventData;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class FooterCouponPlugin extends WidgetPlugin2 implements WidgetDataLoader, WidgetPlugin<HotelFooterCouponConfig>, WidgetConfigObserver<HotelFooterCouponConfig>, WidgetHostBinder, DataProviderConsumer {
   public HotelFooterCouponConfig config;
   public final CouponFetcher couponFetcher;
   public boolean loadingCoupon;
   public WidgetListener widgetCallback;
   public EventHub pluginHost;
   public int pendingState;
   public FooterCouponTracker footerView;
   public final FooterCouponActionListener actionHandler;
   public final CouponFetcher.Callback couponCallback;
   /**
    * Guards onViewed so that only the first view of this plugin instance is tracked.
    */
   public boolean ctaInFlight;

   public FooterCouponPlugin(HotelFooterCouponConfig widgetConfig) {
      super();
      this.config = widgetConfig;
      this.couponFetcher = new CouponFetcher();
      this.pendingState = 1;
      this.footerView = new FooterCouponTracker();
      this.actionHandler = new FooterCouponActionListener() {
         @Override
         public void onApplyCoupon(String query, CTA cta) {
            if (cta != null) {
               CTAData ctaData = cta.getCtaData();
               if (ctaData != null) {
                  CTARequest request = ctaData.getRequest();
                  if (request != null) {
                     CTARequestBody body = request.getBody();
                     JsonObject bodyData = null;

                     String key;
                     if (body != null) {
                        // Gson's getAsJsonObject throws when the body element is not a JSON
                        // object.
                        bodyData = body.getBody() == null ? null : body.getBody().getAsJsonObject();
                     }

                     CTARequestBody body2 = request.getBody();
                     HashMap<String, String> requestMap = null;

                     if (body2 != null && (key = body2.getKey()) != null) {
                        HashMap<String, String> map = new HashMap<>();
                        // A null query leaves the map empty but non-null, so the price update is
                        // still sent, with an empty map.
                        if (query != null) {
                           map.put(key, query);
                        }

                        requestMap = map;
                     }

                     CTARequestBody body3 = request.getBody();
                     Map<?, ?> pricingState = body3 != null ? body3.getPricingState() : null;

                     if (pricingState != null && requestMap != null) {
                        CharSequence type = request.getType();
                        if (type != null && type.length() != 0) {
                           CharSequence url = request.getUrl();
                           if (url != null && url.length() != 0 && bodyData != null) {
                              PriceUpdateEventData data = new PriceUpdateEventData(request.getBody().getPricingState(), requestMap, request.getType(), request.getUrl(), bodyData, null);
                              EventHub host = FooterCouponPlugin.this.pluginHost;
                              if (host != null) {
                                 // Message 41 with TRUE always goes before message 1, which
                                 // carries the price update data. pluginHost is read again before
                                 // each send.
                                 host.send(41, Boolean.TRUE);
                              }

                              host = FooterCouponPlugin.this.pluginHost;
                              if (host != null) {
                                 host.send(1, data);
                              }
                           }
                        }
                     }
                  }
               }
            }

            FooterCouponPlugin.this.footerView.trackApplyClick(FooterCouponPlugin.this.config.getId(), "Hotel Footer Coupon", FooterCouponPlugin.this.config.getType());
         }

         @Override
         public void onCtaClick(CTA cta) {
            JsonElement extraData = null;
            if (cta != null) {
               CTAData ctaData = cta.getCtaData();
               if (ctaData != null) {
                  // This throws when the extra data is a JsonElement that is not an object. Any
                  // value that is not a JsonElement gives null, so no badge is sent.
                  extraData = ctaData.getExtraData() instanceof JsonElement ? ((JsonElement) ctaData.getExtraData()).getAsJsonObject() : null;
               }
            }

            JsonObject extraJson = extraData instanceof JsonObject ? (JsonObject)extraData : null;
            if (extraJson != null) {
               JsonElement title = extraJson.get("title");
               // Only a JSON object under "title" is handed over for conversion, and message 39 is
               // sent only when the conversion yields a non-null Badge.
               Badge badge = (Badge)JsonUtils.fromJsonElement(title instanceof JsonObject ? (JsonObject)title : null, Badge.class);
               if (badge != null) {
                  EventHub host = FooterCouponPlugin.this.pluginHost;
                  if (host != null) {
                     host.send(39, badge);
                  }
               }
            }

            FooterCouponPlugin.this.footerView.trackCtaClick(FooterCouponPlugin.this.config.getId(), "Hotel Footer Coupon", FooterCouponPlugin.this.config.getType());
         }

         @Override
         public void onViewed() {
            if (FooterCouponPlugin.this.ctaInFlight) {
               return;
            }
            FooterCouponPlugin.this.ctaInFlight = true;
            FooterCouponPlugin.this.footerView.trackViewed(FooterCouponPlugin.this.config.getId(), "Hotel Footer Coupon", FooterCouponPlugin.this.config.getType());
         }
      };
      this.couponCallback = new CouponFetcher.Callback() {
         @Override
         public void onError(int errorCode, ServerErrorModel error) {
            // The data state keeps the value loadData set before fetching, so later loadData calls
            // return early without retrying until updateConfig supplies a config with another
            // state.
            FooterCouponPlugin.this.pendingState = 4;
            FooterCouponPlugin.this.dispatchConfig(FooterCouponPlugin.this.config);
         }

         @Override
         public void onSuccess(HotelCouponVM data) {
            FooterCouponPlugin.this.loadingCoupon = false;
            Collection<Coupon> offers = (Collection)data.getOffers();
            boolean noOffers;
            // A null offer list and an empty one are both treated as a load failure.
            if (offers != null && !offers.isEmpty()) {
               noOffers = false;
            } else {
               noOffers = true;
            }

            if (noOffers) {
               FooterCouponPlugin.this.pendingState = 4;
               FooterCouponPlugin.this.dispatchConfig(FooterCouponPlugin.this.config);
            } else {
               // State 3 makes needsFetch false, so later loadData calls fetch nothing. The first
               // offer's short detail and code fill the footer data when it exists, and go to the
               // host as message 40, paired as (short detail, coupon code).
               FooterCouponPlugin.this.config.setDataState(3);
               HotelFooterCouponData couponData = FooterCouponPlugin.this.config.getHotelFooterCouponData();
               if (couponData != null) {
                  couponData.setCouponTitle(((Coupon)data.getOffers().get(0)).getShortDetail());
               }

               couponData = FooterCouponPlugin.this.config.getHotelFooterCouponData();
               if (couponData != null) {
                  couponData.setCouponCode(((Coupon)data.getOffers().get(0)).getCouponCode());
               }

               EventHub host = FooterCouponPlugin.this.pluginHost;
               if (host != null) {
                  host.send(40, new Pair<>(((Coupon)data.getOffers().get(0)).getShortDetail(), ((Coupon)data.getOffers().get(0)).getCouponCode()));
               }

            }
         }
      };
   }

   /**
    * Reports config as failed to load. Nothing happens until loadData has stored a listener.
    */
   public final void dispatchConfig(HotelFooterCouponConfig config) {
      WidgetListener listener = this.widgetCallback;
      if (listener != null) {
         listener.onLoadFailed(config);
      }
   }

   public void setCtaListener(CtaListener provider) {
      this.footerView.setCtaListener(provider);
   }

   /**
    * Stores the listener on every call, even when returning early. When state is 2, it returns at
    * once. When state is 3, needsFetch is false and nothing is fetched. Any other state is set to
    * 2 before fetching. With a null data URL, failure is reported at once and state stays 2.
    */
   public void loadData(boolean enabled, WidgetListener listener) {
      this.widgetCallback = listener;
      if (this.config.getDataState() == 2) {
         return;
      }
      if (this.needsFetch(this.config)) {
         this.config.setDataState(2);
         String dataUrl = this.config.getDataUrl();
         Object fetched = null;
         if (dataUrl != null) {
            this.couponFetcher.fetch(dataUrl, this.couponCallback);
            // fetched records only that a URL existed and a fetch was started.
            fetched = Unit.INSTANCE;
         }

         if (fetched == null) {
            this.dispatchConfig(this.config);
         }
      }
   }

   public void setActivePositionProvider(ActivePositionProvider positionProvider) {
      WidgetDataLoaderDefaults.setActivePositionProvider(this, positionProvider);
   }

   /**
    * Returns the object JsonUtils.convertObject makes from config, with a FooterCouponCtaPlugin
    * built on actionHandler attached.
    */
   public HotelFooterCouponConfig prepareConfig(HotelFooterCouponConfig config) {
      HotelFooterCouponConfig copy = (HotelFooterCouponConfig)JsonUtils.convertObject(config, HotelFooterCouponConfig.class);
      copy.setPlugin(new FooterCouponCtaPlugin(this.actionHandler));
      return copy;
   }

   public final boolean needsFetch(HotelFooterCouponConfig widgetConfig) {
      return 3 != widgetConfig.getDataState();
   }

   /**
    * Prepares the current config through the given plugin and pushes the result to the listener as
    * a config update. Nothing happens before loadData sets a listener.
    */
   public final void publishConfig(WidgetPlugin<HotelFooterCouponConfig> plugin) {
      HotelFooterCouponConfig prepared = plugin.prepareConfig(this.config);
      WidgetListener listener = this.widgetCallback;
      if (listener != null) {
         listener.onConfigUpdated(prepared);
      }
   }

   public void onDestroy() {
      WidgetDataLoaderDefaults.onDestroy(this);
   }

   public void onPause() {
      WidgetDataLoaderDefaults.onPause(this);
   }

   public void setEventHub(EventHub pluginHost) {
      this.pluginHost = pluginHost;
   }

   public void refreshData(boolean enabled, WidgetListener listener) {
   }

   public int getWidgetType() {
      return 46;
   }

   /**
    * A null config is ignored. A non-null one replaces config, so its own data state now governs
    * loadData and needsFetch.
    */
   public void updateConfig(HotelFooterCouponConfig config) {
      if (config != null) {
         this.config = config;
         this.publishConfig(this);
      }

   }
}
