/*
 * Builds the overview text for one recorded request in the developer options, and start turns that
 * HTML string into plain text for the view. buildDetailsText joins eight sections in a fixed
 * order, each a bold label plus a value taken from the DevOptionsCurlsConfig and its
 * ExtraResponseInfo. A missing method or request shows "-", a missing ExtraResponseInfo shows
 * "null", and missing request or response bodies count as 0 bytes. All label texts come from the
 * one shared Labels.INSTANCE.
 */
package com.lormevan.consumer.developer_options.presenter;

import com.lormevan.consumer.developer_options.model.DevOptionsCurlsConfig;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import unnamed.CurlDetailsView;
import androidx.core.text.HtmlCompat;
import unnamed.StringUtils;
import unnamed.TextSearch;

public final class CurlDetailsOverviewPresenter extends ICurlDetailsPresenter {
   public  final CurlDetailsView view;
   public  final DevOptionsCurlsConfig config;

    public interface CurlDetailsStrings {

        public static final CurlDetailsStrings.Labels labels = CurlDetailsStrings.Labels.INSTANCE;

        /**
         * Labels keeps the label texts and HTML tags as constants, and its getters return them
         * through the shared INSTANCE.
         */
        public static final class Labels {
            public static final String METHOD_LABEL = "Method: ";
            public static final String ENDPOINT_LABEL = "Endpoint: ";
            public static final String STARTED_LABEL = "Started: ";
            public static final String STATUS_LABEL = "Status: ";
            public static final String LATENCY_LABEL = "Latency: ";
            public static final String BYTES_SENT_LABEL = "Bytes sent: ";
            public static final String BYTES_RECEIVED_LABEL = "Bytes received: ";
            public static final String BOLD_OPEN = "<b>";
            public static final String BOLD_CLOSE = "</b>";
            public static final String LINE_BREAK = "<br>";
            public static final String TRACE_ID_LABEL = "Trace id: ";
           public static final CurlDetailsStrings.Labels INSTANCE = new CurlDetailsStrings.Labels();

            public final String getMethodLabel() {
                return this.METHOD_LABEL;
            }

            public final String getEndpointLabel() {
                return this.ENDPOINT_LABEL;
            }

            public final String getStartedLabel() {
                return this.STARTED_LABEL;
            }

            public final String getStatusLabel() {
                return this.STATUS_LABEL;
            }

            public final String getLatencyLabel() {
                return this.LATENCY_LABEL;
            }

            public final String getBytesSentLabel() {
                return this.BYTES_SENT_LABEL;
            }

            public final String getBytesReceivedLabel() {
                return this.BYTES_RECEIVED_LABEL;
            }

            public final String getBoldOpen() {
                return this.BOLD_OPEN;
            }

            public final String getBoldClose() {
                return this.BOLD_CLOSE;
            }

            public final String getLineBreak() {
                return this.LINE_BREAK;
            }

            public final String getTraceIdLabel() {
                return TRACE_ID_LABEL;
            }
        }
    }
    public CurlDetailsOverviewPresenter (CurlDetailsView mView, DevOptionsCurlsConfig config) {
        super();
        this.view = mView;
        this.config = config;
    }

    @Override
    public void start() {
        super.start();
        final String detailsText = buildDetailsText();
       // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY. fromHtml turns each <br> into a line break
       // and the <b> tags into style spans, then toString keeps only the text, so the view gets
       // plain lines.
       CharSequence formatted = HtmlCompat.fromHtml(detailsText, 0).toString();
       view.setContent(String.valueOf(formatted));
    }

    /**
     * The sections run as method, endpoint, status, latency, start time, bytes sent, bytes
     * received, trace id. Each one is followed by <br>, the last included, so the text ends with a
     * line break.
     */
    public final String buildDetailsText() {
      StringBuilder builder = new StringBuilder();
        builder.append(buildMethodSection());
      CurlDetailsStrings.Labels labels = CurlDetailsStrings.labels;
        builder.append(labels.getLineBreak());
      builder.append(buildUrlSection());
      builder.append(labels.getLineBreak());
      builder.append(buildStatusSection());
      builder.append(labels.getLineBreak());
      builder.append(buildLatencySection());
      builder.append(labels.getLineBreak());
      builder.append(buildStartedSection());
      builder.append(labels.getLineBreak());
      builder.append(buildRequestSection());
      builder.append(labels.getLineBreak());
      builder.append(buildResponseSection());
      builder.append(labels.getLineBreak());

      builder.append(buildTraceIdSection());
      builder.append(labels.getLineBreak());
      return builder.toString();
    }

    public final String buildMethodSection() {
        // Without a config or a method, the whole section is just "-", with no label.
        if (this.config == null  || this.config.getMethod() == null)
            return "-";

        StringBuilder builder = new StringBuilder();
        builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getMethodLabel())
                .append(CurlDetailsStrings.labels.getBoldClose())
                .append(config.getMethod());
       return builder.toString();

    }

    public final String buildUrlSection() {

        String urlIndexFrom = this.config.getRequest();
        if (urlIndexFrom == null)
            return "-";
        // Keeps the request text from the point where TextSearch.indexOf finds "http", dropping
        // whatever comes before the URL.
        String fromHttp = urlIndexFrom.substring(TextSearch.indexOf(urlIndexFrom, "http", 0, false, 6, null));
        CharSequence charSequence = fromHttp;
        int index =  StringUtils.indexOfPattern("\\?| ", charSequence);
        if (index < 0) {
            index = fromHttp.length();
        }
        String url = charSequence.subSequence(0, index).toString();

        StringBuilder builder = new StringBuilder();
        builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getEndpointLabel())
                .append(CurlDetailsStrings.labels.getBoldClose())
                .append(url);
        return builder.toString();



    }

    public final String buildLatencySection() {
        StringBuilder builder = new StringBuilder();
        // The latency is appended exactly as getLatency returns it, with no unit or formatting
        // added.
        builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getLatencyLabel())
                .append(CurlDetailsStrings.labels.getBoldClose())
                .append(config.getLatency());

        String builderString = builder.toString();

        return builderString;
    }

    public final String buildStartedSection() {
        StringBuilder builder = new StringBuilder();
          builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getStartedLabel())
                .append(CurlDetailsStrings.labels.getBoldClose());
        // date stays null when there is no ExtraResponseInfo, and appending a null object writes
        // "null". Otherwise the start timestamp is read as milliseconds since the epoch and
        // printed by Date.toString in the default time zone.
        Date date = null;
        if(config  != null && config.getExtraResponseInfo() != null){
        date = new Date(config.getExtraResponseInfo().getStartTimeStamp());

        }
        String builderString = builder.append(date).toString();


        return builderString;
    }

    public final String buildStatusSection() {
      StringBuilder builder = new StringBuilder();
     builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getStatusLabel())
                .append(CurlDetailsStrings.labels.getBoldClose());
        // The boxed Integer lets a missing ExtraResponseInfo print "null" instead of 0.
        Integer statusCode = null;
        if(config  != null && config.getExtraResponseInfo() != null){
         statusCode = config.getExtraResponseInfo().getStatusCode();

        }
        String builderString = builder.append(statusCode).toString();


        return builderString;
   }

    /**
     * Returns the length in UTF-8 bytes, not characters: "héllo" gives 6 because "é" takes two
     * bytes. -1 comes back only if the charset is unsupported. The callers shown pass non-null
     * strings.
     */
    public final int countBytes( String body) {
        try {

            byte[] bytes = body.getBytes("UTF-8");
            return bytes.length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public final String buildRequestSection() {
       StringBuilder builder = new StringBuilder();
       builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getBytesSentLabel())
               .append(CurlDetailsStrings.labels.getBoldClose());
       String request = null;
        // With a request, bytes sent is its UTF-8 size; otherwise countBytes("") appends 0.
        if(config  != null && config.getRequest() != null){
         request = config.getRequest();
         int index = countBytes(request);
       return builder.append(index).toString();

        }

        String builderString = builder.append(countBytes("")).toString();

        return builderString;

    }

    public final String buildResponseSection() {
       // statusCode here holds the response byte count, and it stays 0 when there is no config or
       // response.
       int statusCode = 0;
        StringBuilder builder = new StringBuilder();
         builder.append(CurlDetailsStrings.labels.getBoldOpen())
                .append(CurlDetailsStrings.labels.getBytesReceivedLabel())
                .append(CurlDetailsStrings.labels.getBoldClose());

        if(config  != null && config.getResponse() != null){
            statusCode = countBytes(config.getResponse());
        }

        return builder.append(statusCode).toString();
    }

    /**
     * Unlike the other sections, the trace id label is not wrapped in bold tags, and a missing
     * ExtraResponseInfo prints "null".
     */
    public final String buildTraceIdSection() {
        StringBuilder builder = new StringBuilder();
       builder.append(CurlDetailsStrings.labels.getTraceIdLabel())
        .append(config != null && config.getExtraResponseInfo() != null ? config.getExtraResponseInfo().getTraceId() : null);
       return builder.toString();
    }

}
