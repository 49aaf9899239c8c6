/*
 * Loads the FAQ page as raw JSON text when started and shows a loading state meanwhile. It then
 * parses the reply by hand into a header and an ordered list of FAQ items for the view. A parse
 * error, a missing field or a server error dismisses the view instead of showing partial content,
 * and replies after stop are ignored.
 */
package com.lormevan.consumer.oyocash.presenters;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.oyocash.model.FaqHeaderData;
import com.lormevan.consumer.oyocash.model.FaqModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.OyoCashFaqView;
import unnamed.ResponseListener;

public class OyoCashFaqPresenter extends BasePresenter {

  public OyoCashFaqView view;

  public OyoCashFaqPresenter(OyoCashFaqView view) {
    this.view = view;
  }

  public final void loadFaq() {
    ApiRequestBuilder<String> request = new ApiRequestBuilder<>(String.class).get()
        .url(ApiEndpoints.getFaqUrl())
        .listener(responseListener);
    // The request carries no tag; late replies are handled by the isStopped checks in the
    // listener.
    BaseRequestManager.startApiRequest(request.build());
    // While the presenter is running, each reply ends in either hideLoading or dismiss.
    view.showLoading();
  }

  @Override
  public void start() {
    super.start();
    loadFaq();
  }

  public ResponseListener<String> responseListener = new ResponseListener<String>() {
    @Override
    public void onResponse(String responseString) {
      if (isStopped() || responseString == null) {
        return;
      }
      try {
        // optJSONObject returns null when "data" is missing, and the next line then throws
        // NullPointerException, which the catch below handles.
        JSONObject faqData = new JSONObject(responseString).optJSONObject("data");
        // The header always comes from the promo entry keyed "1", and any other promo entries are
        // ignored.
        JSONObject promoItems = faqData.optJSONObject("promoItems").getJSONObject("1");
        String walletName = faqData.getString("walletName");
        String title = faqData.getString("faqTitle");
        String promoTitle = promoItems.getString("itemText");
        String promoSubtitle = promoItems.getString("itemSubText");
        String promoImage = promoItems.getString("itemImage");
        FaqHeaderData headerData = new FaqHeaderData();
        headerData.setWalletName(walletName);
        headerData.setTitle(promoTitle);
        headerData.setSubTitle(promoSubtitle);
        headerData.setImageUrl(promoImage);
        headerData.setFaqString(title);
        // The count arrives as a string, for example "3", which parseInt turns into 3.
        int faqItemCount = Integer.parseInt(faqData.getString("faqItems_keys"));
        ArrayList<FaqModel> faqItems = new ArrayList<>();
        // FAQ items are keyed "1" to "faqItemCount"
        for (int i = 0; i < faqItemCount; i++) {
          // A missing key throws JSONException and drops the whole list, while an item that
          // JsonUtils turns into null is simply skipped.
          FaqModel faqItem =
              JsonUtils.fromJsonObject(faqData.getJSONObject("faqItems").getJSONObject(
                  Integer.toString(i + 1)), FaqModel.class);
          if (faqItem != null) {
            faqItems.add(faqItem);
          }
        }
        view.hideLoading();
        view.bindFaqs(headerData, faqItems);
      } catch (JSONException | NullPointerException | IndexOutOfBoundsException e) {
        // Any of these failures is reported and the view dismissed, so the user never sees a
        // half-built FAQ list.
        Logger.report(e);
        view.dismiss();
      }
    }

    @Override
    public void onErrorResponse(ServerErrorModel error) {
      if (isStopped()) {
        return;
      }
      view.dismiss();
    }
  };
}
