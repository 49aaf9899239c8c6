/*
 * View contract for binding a call-to-action, dismissing itself and supplying a title.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

public interface HotelCtaContract extends MvpView {
	void bindCta(CTA cta,boolean flag);
	void dismiss();
	String getTitle();
}
