package com.lormevan.consumer.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.LinkedHashSet;
import java.util.TreeMap;

/**
 * Stand-in for the app's backend API, which can't be had here: a small HTTP server on 127.0.0.1
 * that answers the endpoints the app calls, computing every answer from the data file it ships
 * (stubs/api-server/api-data.json). This round: cities (launch), version_info (version/config)
 * and search (hotels of a city that can host the guests on the dates).
 *
 * When the system property "lormevan.key.oyo_api_key" is set, a request must carry that value in
 * its x-api-key header (the app sends what its key store returns).
 *
 * Start: see README (main: [port] [data file]; the port also as -Dlormevan.api.port, default 8787).
 */
public final class ApiStandInServer {
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final String apiKey;
    private HttpServer server;
    private boolean whatsAppOptIn;
    private final java.util.Set<String> feedbackGiven = new java.util.HashSet<>();
    private final Map<String, Integer> feedbackImages = new java.util.concurrent.ConcurrentHashMap<>();

    public ApiStandInServer(Path dataFile, String apiKey) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            this.data = GSON.fromJson(reader, JsonObject.class);
        }
        this.apiKey = apiKey;
    }

    /** Listens on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v2/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (apiKey != null && !apiKey.equals(exchange.getRequestHeaders().getFirst("x-api-key"))) {
                throw new ApiError(401, "unauthorized", "missing or wrong api key");
            }
            String path = exchange.getRequestURI().getPath().substring("/api/v2/".length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod()) && "user/cancel_account".equals(path)) {
                JsonObject body;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = GSON.fromJson(reader, JsonObject.class);
                }
                send(exchange, 200, cancelAccount(body));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "user/whatsapp_opt_in".equals(path)) {
                send(exchange, 200, whatsAppOptIn(body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "user/profile/verify".equals(path)) {
                send(exchange, 200, verifyProfile(exchange.getRequestHeaders().getFirst("access_token"), body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("user/profile")) {
                JsonObject user = updateProfile(body(exchange));
                JsonObject answer = user;
                if (path.endsWith("v2")) {
                    answer = new JsonObject();
                    answer.add("user", user);
                }
                send(exchange, 200, answer);
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/feedback_images")) {
                byte[] upload;
                try (java.io.InputStream in = exchange.getRequestBody()) {
                    upload = in.readAllBytes();
                }
                send(exchange, 200, feedbackImage(path.split("/")[1], upload));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("hotels/\\d+/price")) {
                JsonObject request = body(exchange);
                JsonObject state = GSON.fromJson(string(request, "request_json"), JsonObject.class);
                Map<String, String> stay = new java.util.HashMap<>();
                stay.put("check_in", string(state, "check_in"));
                stay.put("check_out", string(state, "check_out"));
                stay.put("selected_category_id", string(state, "selected_category_id"));
                stay.put("bundle_id", string(state, "bundle_id"));
                stay.put("coupon_code", string(request, "coupon_code"));
                stay.put("requested_fields", string(state, "requested_fields"));
                send(exchange, 200, hotelDetails(Integer.parseInt(path.split("/")[1]), stay).getAsJsonObject("data"));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("hotels/\\d+/room_categories")) {
                JsonObject request = body(exchange);
                JsonObject update = request.has("hotel_update_info") && request.get("hotel_update_info").isJsonObject()
                        ? request.getAsJsonObject("hotel_update_info") : new JsonObject();
                JsonObject chosen = update.has("body") && update.get("body").isJsonObject() ? update.getAsJsonObject("body") : request;
                Map<String, String> stay = new java.util.HashMap<>();
                stay.put("check_in", string(request, "checkin"));
                stay.put("check_out", string(request, "checkout"));
                stay.put("selected_category_id", string(chosen, "selected_category_id"));
                stay.put("bundle_id", string(chosen, "bundle_id"));
                stay.put("guests", string(request, "total_guest_count"));
                send(exchange, 200, roomCategories(Integer.parseInt(path.split("/")[1]), stay));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("hotels/\\d+")) {
                JsonObject request = body(exchange);
                Map<String, String> stay = new java.util.HashMap<>();
                stay.put("check_in", string(request, "checkin"));
                stay.put("check_out", string(request, "checkout"));
                JsonObject update = request.has("hotel_update_info") && request.get("hotel_update_info").isJsonObject()
                        ? request.getAsJsonObject("hotel_update_info") : null;
                JsonObject pageState = update != null && update.has("hotel_code") ? GSON.fromJson(string(update, "hotel_code"), JsonObject.class) : null;
                JsonObject chosen = update != null && update.has("body") && update.get("body").isJsonObject()
                        ? update.getAsJsonObject("body") : pageState != null ? pageState : request;
                stay.put("selected_category_id", string(chosen, "selected_category_id"));
                stay.put("bundle_id", string(chosen, "bundle_id"));
                stay.put("coupon_code", pageState != null ? string(pageState, "coupon_code") : null);
                stay.put("guests", string(request, "total_guest_count"));
                stay.put("requested_fields", request.has("requested_fields") ? request.get("requested_fields").toString() : null);
                if (request.has("slots") && request.get("slots").isJsonArray() && request.getAsJsonArray("slots").size() > 0) {
                    stay.put("slot_checkin", string(request.getAsJsonArray("slots").get(0).getAsJsonObject(), "checkin_time"));
                }
                JsonObject page = hotelDetails(Integer.parseInt(path.split("/")[1]), stay);
                // The page's first load (it sends back no page state yet) adds the hotel to the user's recent searches.
                page.addProperty("add_to_recent_search", update == null);
                send(exchange, 200, page);
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("hotels/\\d+/rooms")) {
                JsonObject request = body(exchange);
                JsonObject update = request.has("hotel_update_info") && request.get("hotel_update_info").isJsonObject()
                        ? request.getAsJsonObject("hotel_update_info") : new JsonObject();
                JsonObject chosen = update.has("body") && update.get("body").isJsonObject() ? update.getAsJsonObject("body") : request;
                Map<String, String> stay = new java.util.HashMap<>();
                stay.put("check_in", request.has("checkin") ? string(request, "checkin") : string(chosen, "check_in"));
                stay.put("check_out", request.has("checkout") ? string(request, "checkout") : string(chosen, "check_out"));
                stay.put("guests", chosen.has("guests") ? string(chosen, "guests") : string(request, "total_guest_count"));
                send(exchange, 200, roomsForGuests(Integer.parseInt(path.split("/")[1]), stay));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.equals("booking/transition_data")) {
                JsonObject request = body(exchange);
                JsonObject update = request.has("hotel_update_info") && request.get("hotel_update_info").isJsonObject()
                        ? request.getAsJsonObject("hotel_update_info") : new JsonObject();
                String hotelCode = string(update, "hotel_code");
                if (hotelCode == null) {
                    throw new ApiError(400, "bad_request", "hotel_update_info.hotel_code is required");
                }
                JsonObject state = GSON.fromJson(hotelCode, JsonObject.class);
                send(exchange, 200, bookingAnimation(state.get("hotel_id").getAsInt(), number(string(state, "selected_category_id"), 1)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("hotels/\\d+/(booking|availability)")) {
                JsonObject request = body(exchange);
                int hotelId = Integer.parseInt(path.split("/")[1]);
                JsonObject update = request.has("hotel_update_info") && request.get("hotel_update_info").isJsonObject()
                        ? request.getAsJsonObject("hotel_update_info") : request;
                JsonObject chosen = update.has("body") && update.get("body").isJsonObject() ? update.getAsJsonObject("body") : new JsonObject();
                String checkIn = request.has("checkin") ? string(request, "checkin") : string(chosen, "check_in");
                String checkOut = request.has("checkout") ? string(request, "checkout") : string(chosen, "check_out");
                int categoryId = number(string(chosen, "selected_category_id"), 1);
                int guests = Math.max(1, number(string(chosen, "guests"), 1));
                JsonObject answer = path.endsWith("/booking") ? bookingRequirements(hotelId, categoryId, checkIn, checkOut, guests)
                        : hotelAvailability(hotelId, categoryId, checkIn, checkOut);
                if (path.endsWith("/booking")) {
                    priceWithPlan(answer.getAsJsonObject("booking_data").getAsJsonObject("booking"), number(string(chosen, "bundle_id"), 1));
                }
                JsonObject pageState = update.has("hotel_code") ? GSON.fromJson(string(update, "hotel_code"), JsonObject.class) : null;
                if (path.endsWith("/booking") && pageState != null && pageState.has("coupon_code")) {
                    priceWithCoupon(answer.getAsJsonObject("booking_data").getAsJsonObject("booking"), string(pageState, "coupon_code"));
                }
                if (request.has("invoice_number")) {
                    answer.add("room_categories_with_data", modificationRoomCategories(booking(string(request, "invoice_number")), checkIn, checkOut));
                }
                if (path.endsWith("/booking")) {
                    bookingPayments(answer.getAsJsonObject("booking_data"), cashWallet(signedInUser(exchange)));
                }
                send(exchange, 200, answer);
                return;
            }
            if (path.matches("bookings/[^/]+/soft_check_in")) {
                String bookingId = path.split("/")[1];
                if ("POST".equals(exchange.getRequestMethod())) {
                    JsonObject request = body(exchange);
                    if (request != null && request.has("room_number")) {
                        saveRoomNumber(bookingId, request);
                    } else {
                        checkIn(bookingId, request);
                    }
                }
                send(exchange, 200, softCheckIn(bookingId));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/confirmation")) {
                send(exchange, 200, bookingConfirmation(path.split("/")[1], "false".equals(query.get("notification_os_enabled"))));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+")) {
                send(exchange, 200, modificationBooking(path.split("/")[1]));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/modification_estimate")) {
                send(exchange, 200, modificationEstimate(path.split("/")[1], body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/modify")) {
                send(exchange, 200, modifyBooking(path.split("/")[1], body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/cancel")) {
                send(exchange, 200, cancelBooking(path.split("/")[1], body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/extend")) {
                send(exchange, 200, extendBooking(path.split("/")[1], body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/gst_details")) {
                send(exchange, 200, saveGstDetails(path.split("/")[1], body(exchange)));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/food_menu")) {
                send(exchange, 200, foodMenu(path.split("/")[1], query.get("meal_type")));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("bookings/[^/]+/food_orders")) {
                send(exchange, 200, foodOrder(path.split("/")[1], body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "booking_feedback".equals(path)) {
                send(exchange, 200, bookingFeedback(body(exchange)));
                return;
            }
            // The hotel page's own booking (the payment_source is its CTA's URL): its body is the page's booking state.
            if ("POST".equals(exchange.getRequestMethod()) && "bookings".equals(path)
                    && String.valueOf(query.get("payment_source")).matches(".*hotels/\\d+/booking")) {
                JsonObject request = body(exchange);
                JsonObject update = request.has("hotel_update_info") && request.get("hotel_update_info").isJsonObject()
                        ? request.getAsJsonObject("hotel_update_info") : request;
                JsonObject chosen = update.has("body") && update.get("body").isJsonObject() ? update.getAsJsonObject("body") : new JsonObject();
                String[] source = query.get("payment_source").split("/");
                send(exchange, 200, prepaidBooking(Integer.parseInt(source[source.length - 2]),
                        number(string(chosen, "selected_category_id"), 1), string(chosen, "check_in"), string(chosen, "check_out"),
                        chosen, "http://" + exchange.getRequestHeaders().getFirst("Host"), signedInUser(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "bookings".equals(path)) {
                send(exchange, 200, createBooking(signedInUser(exchange), body(exchange), "http://" + exchange.getRequestHeaders().getFirst("Host"),
                        "true".equals(query.get("wallet_enabled"))));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("orders/[^/]+/confirm_postpaid")) {
                body(exchange);
                send(exchange, 200, confirmPostpaid(path.split("/")[1]));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && "payments/gateway".equals(path)) {
                byte[] page = gatewayPage(query.get("txn")).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "payments/gateway".equals(path)) {
                Map<String, String> form;
                try (java.io.InputStream in = exchange.getRequestBody()) {
                    form = query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                // The page's own form pays nothing (a payment stand-in answers unpaid): only a test's payAtGateway call pays.
                exchange.getResponseHeaders().set("Location", payAtGateway(form.get("txn"), false));
                exchange.sendResponseHeaders(303, -1);
                exchange.close();
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && "auth/google".equals(path)) {
                byte[] page = googlePage(query.get("state")).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "auth/google".equals(path)) {
                Map<String, String> form;
                try (java.io.InputStream in = exchange.getRequestBody()) {
                    form = query(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                exchange.getResponseHeaders().set("Location", signInAtGoogle(form.get("state"), form.get("email")));
                exchange.sendResponseHeaders(303, -1);
                exchange.close();
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("orders(/[^/]+(/verify_payment)?)?")) {
                JsonObject body = body(exchange);
                send(exchange, 200, "orders".equals(path) ? createOrder(signedInUser(exchange), body, "http://" + exchange.getRequestHeaders().getFirst("Host"))
                        : order(path.split("/")[1], path.endsWith("verify_payment") || "true".equals(query.get("payment_status"))));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "saved_hotels".equals(path)) {
                send(exchange, 200, saveHotel(signedInUser(exchange), body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "search/filters".equals(path)) {
                send(exchange, 200, searchFilters(query, body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "payment_modes".equals(path)) {
                send(exchange, 200, withSavedCards(paymentModes(signedInUser(exchange), body(exchange)), signedInUser(exchange)));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && "payments/page".equals(path)) {
                send(exchange, 200, withSavedCards(paymentPage(signedInUser(exchange), query), signedInUser(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "referral/phonebook/contacts".equals(path)) {
                send(exchange, 200, syncContacts(body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("contests/[^/]+/shake")) {
                send(exchange, 200, shake(signedInUser(exchange), path.split("/")[1], body(exchange)));
                return;
            }
            if ("GET".equals(exchange.getRequestMethod()) && path.matches("contests/[^/]+/widgets")) {
                send(exchange, 200, contestWidgets(signedInUser(exchange), path.split("/")[1]));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && "user/sign_out".equals(path)) {
                body(exchange);
                sessions.remove(String.valueOf(exchange.getRequestHeaders().getFirst("access_token")));
                send(exchange, 200, new JsonObject());
                return;
            }
            boolean authPost = "POST".equals(exchange.getRequestMethod()) && path.startsWith("users");
            boolean post = path.matches("bookings/[^/]+/sos/ticket");
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("reviews/\\d+/helpful")) {
                send(exchange, 200, markHelpful(Integer.parseInt(path.split("/")[1]), body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.matches("reviews/\\d+/report_image")) {
                send(exchange, 200, reportReviewImage(Integer.parseInt(path.split("/")[1]), body(exchange)));
                return;
            }
            if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("discounts/validate")) {
                send(exchange, 200, validateDiscount(body(exchange)));
                return;
            }
            if (!(post ? "POST" : "GET").equals(exchange.getRequestMethod()) && !authPost) {
                throw new ApiError(405, "method_not_allowed", exchange.getRequestMethod() + " " + path);
            }
            JsonObject answer;
            switch (path) {
                case "user/cancel_account/widget":
                    answer = cancelAccountWidget();
                    break;
                case "cities":
                    answer = cities();
                    break;
                case "route_resolver":
                    answer = routeResolver(query);
                    break;
                case "version_info":
                    answer = versionInfo(query);
                    break;
                case "lazy_init":
                    answer = lazyInit();
                    break;
                case "locales":
                    answer = locales(query);
                    break;
                case "search":
                    answer = search(query, signedInUser(exchange));
                    break;
                case "search/autocomplete":
                    answer = autocomplete(query);
                    break;
                case "search_page":
                    answer = searchPage(query);
                    break;
                case "saved_hotels":
                    answer = savedHotels(signedInUser(exchange));
                    break;
                case "users/otp":
                    answer = sendOtp(body(exchange));
                    break;
                case "users/login":
                    answer = login(body(exchange));
                    break;
                case "users/otp/verify":
                    answer = verifyOtp(body(exchange));
                    break;
                case "users/authenticate":
                    answer = authenticate(body(exchange));
                    break;
                case "users/link":
                    answer = link(body(exchange));
                    break;
                case "users/onboarding":
                    answer = onBoarding(query.get("mode"));
                    break;
                case "users/verify_phone":
                    answer = verifyPhone(body(exchange));
                    break;
                case "users":
                    answer = signUp(body(exchange));
                    break;
                case "users/password_login":
                    answer = passwordLogin(body(exchange));
                    break;
                case "users/forgot_password":
                    answer = forgotPassword(body(exchange));
                    break;
                case "users/password/page":
                    answer = resetPasswordPage(exchange.getRequestHeaders().getFirst("Host"));
                    break;
                case "users/password":
                    answer = resetPassword(body(exchange));
                    break;
                case "users/phone":
                    answer = updatePhone(query, body(exchange));
                    break;
                case "referral/validate":
                    answer = validateReferral(query);
                    break;
                case "navigation_drawer":
                    answer = navigationDrawer(signedInUser(exchange));
                    break;
                case "wallets":
                    answer = wallets(signedInUser(exchange)).getAsJsonObject("oyo_money");
                    if (answer == null) {
                        throw new ApiError(404, "not_found", "no app money wallet");
                    }
                    break;
                case "wallets/info":
                    answer = wallets(signedInUser(exchange));
                    break;
                case "wallets/transactions":
                    answer = walletTransactions(signedInUser(exchange), query);
                    break;
                case "wallets/cash/faq":
                    answer = cashWalletFaq(signedInUser(exchange));
                    break;
                case "referral/invite_and_earn":
                    answer = inviteAndEarn(signedInUser(exchange));
                    break;
                case "referral/page":
                    answer = referralPage(signedInUser(exchange));
                    break;
                case "referral/phonebook":
                    answer = phonebookReferralPage(signedInUser(exchange), query);
                    break;
                case "referral/phonebook/contacts":
                    answer = contactsPage(Integer.parseInt(query.getOrDefault("page", "1")));
                    break;
                case "rewards":
                    answer = rewards(signedInUser(exchange), query);
                    break;
                case "faq_tnc":
                    answer = faqTnc(query);
                    break;
                case "wizard/page":
                    answer = wizardPage(signedInUser(exchange), query);
                    break;
                case "wizard/plus/page":
                    answer = wizardPlusPage();
                    break;
                case "home_page":
                    query.put("access_token", String.valueOf(exchange.getRequestHeaders().getFirst("access_token")));
                    answer = homePage("home", query);
                    break;
                case "home_tab_hotels":
                    answer = homeTabHotels(query);
                    break;
                case "premium_home_page":
                    answer = homePage(String.valueOf(query.get("source")), query);
                    break;
                case "offer_zone_page":
                    answer = offerZonePage(query);
                    break;
                case "search_widget_list":
                    answer = searchWidgetList();
                    break;
                case "feedback_collection":
                    answer = feedbackCollection(signedInUser(exchange));
                    break;
                case "bookings":
                    answer = bookingsList(query);
                    break;
                case "hotel_amenities":
                    answer = hotelAmenities(query);
                    break;
                default:
                    if (path.matches("bookings/[^/]+/sos")) {
                        answer = sos(path.split("/")[1]);
                        break;
                    }
                    if (path.matches("bookings/[^/]+/nearby")) {
                        answer = bookingNearby(path.split("/")[1]);
                        break;
                    }
                    if (post) {
                        answer = sosTicket(path.split("/")[1]);
                        break;
                    }
                    if (path.matches("bookings/[^/]+/in_stay_feedback")) {
                        answer = inStayFeedback(path.split("/")[1]);
                        break;
                    }
                    if (path.matches("bookings/[^/]+/feedback_data")) {
                        answer = feedbackData(path.split("/")[1], query);
                        break;
                    }
                    if (path.matches("deals/[^/]+")) {
                        answer = deal(path.split("/")[1]);
                        break;
                    }
                    if (path.matches("brands/[^/]+")) {
                        answer = brandLanding(path.split("/")[1], query);
                        break;
                    }
                    if (path.matches("hotels/\\d+/coupons")) {
                        answer = hotelCoupons(Integer.parseInt(path.split("/")[1]));
                        break;
                    }
                    if (path.matches("hotels/\\d+/availability_calendar")) {
                        answer = availabilityCalendar(Integer.parseInt(path.split("/")[1]), query);
                        break;
                    }
                    if (path.matches("hotels/\\d+/similar")) {
                        answer = similarHotels(Integer.parseInt(path.split("/")[1]));
                        break;
                    }
                    if (path.matches("hotels/\\d+/places")) {
                        answer = hotelPlacesPage(Integer.parseInt(path.split("/")[1]));
                        break;
                    }
                    if (path.matches("hotels/\\d+/media")) {
                        answer = hotelMedia(Integer.parseInt(path.split("/")[1]), query);
                        break;
                    }
                    if (path.matches("hotels/\\d+/amenities")) {
                        answer = hotelAmenitiesPage(Integer.parseInt(path.split("/")[1]));
                        break;
                    }
                    if (path.matches("hotels/\\d+/reviews")) {
                        answer = hotelReviews(Integer.parseInt(path.split("/")[1]), query);
                        break;
                    }
                    if (path.matches("hotels/\\d+/review_images")) {
                        answer = reviewImages(Integer.parseInt(path.split("/")[1]), number(query.get("page"), 0));
                        break;
                    }
                    if (path.matches("hotels/\\d+")) {
                        answer = hotelDetails(Integer.parseInt(path.split("/")[1]), query);
                        break;
                    }
                    if (path.matches("wallets/\\d+/transactions")) {
                        answer = walletTransactions(signedInUser(exchange), Integer.parseInt(path.split("/")[1]), query);
                        break;
                    }
                    throw new ApiError(404, "not_found", "no endpoint " + path);
            }
            send(exchange, 200, answer);
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("status", e.status);
            error.addProperty("message", e.getMessage());
            error.addProperty("type", "api");
            send(exchange, e.code, error);
        }
    }

    /**
     * The user's wallets by type ("oyo_cash", "oyo_money"; GET wallets/info, while GET wallets is
     * the app money wallet alone); a balance is the credits less the debits of the wallet's
     * transactions (the app money wallet reports it as non-expiring).
     */
    private JsonObject wallets(Integer userId) {
        JsonObject answer = new JsonObject();
        for (JsonObject wallet : walletsOf(userId)) {
            String type = "cash".equals(wallet.get("type").getAsString()) ? "oyo_cash" : "oyo_money";
            double balance = balance(wallet);
            JsonObject out = new JsonObject();
            out.addProperty("id", wallet.get("id").getAsInt());
            out.addProperty("name", wallet.get("name").getAsString());
            out.addProperty("wallet_type", type);
            out.addProperty("currency", wallet.get("currency").getAsString());
            out.addProperty("currency_symbol", wallet.get("currency_symbol").getAsString());
            out.addProperty("oyo_cash".equals(type) ? "balance" : "non_expiring", balance);
            if (wallet.has("expire_date")) {
                out.addProperty("expire_date", wallet.get("expire_date").getAsString());
                out.addProperty("redeemable_expirable_limit", wallet.get("monthly_limit").getAsInt());
                out.addProperty("redeemable_expirable_balance", String.valueOf(usableThisMonth(wallet, balance)));
            }
            answer.add(type, out);
        }
        return answer;
    }

    /** The user's wallets, in the data file's order; none for no user. */
    private List<JsonObject> walletsOf(Integer userId) {
        List<JsonObject> wallets = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("wallets")) {
            if (userId != null && element.getAsJsonObject().get("user_id").getAsInt() == userId) {
                wallets.add(element.getAsJsonObject());
            }
        }
        return wallets;
    }

    /** The signed-in user's id; refused (401) for no user. */
    private static int required(Integer userId) {
        if (userId == null) {
            throw new ApiError(401, "unauthorized", "sign in first");
        }
        return userId;
    }

    /** The currency symbol of the user's cash wallet ("" for none). */
    private String cashSymbol(Integer userId) {
        JsonObject cash = cashWallet(userId);
        return cash == null ? "" : cash.get("currency_symbol").getAsString();
    }

    /**
     * The invite-and-earn page of the wallets' owner: the page title, the owner's referral code and
     * the cash wallet's card ("invite_earn_router"), whose amount is the referral reward in the cash
     * wallet's currency.
     */
    /**
     * The app's FAQ page (`faq=true`: its title and questions) or its terms (`tnc=true`: its title
     * and the terms as sections), from the data file's `faq_tnc`.
     */
    private JsonObject faqTnc(Map<String, String> query) {
        JsonObject faqTnc = data.getAsJsonObject("faq_tnc");
        JsonObject answer = new JsonObject();
        if ("true".equals(query.get("tnc"))) {
            answer.add("title", faqTnc.get("tnc_title"));
            answer.add("sections", faqTnc.getAsJsonArray("tnc").deepCopy());
        } else if ("true".equals(query.get("faq"))) {
            answer.add("title", faqTnc.get("faq_title"));
            answer.add("faqs", faqTnc.getAsJsonArray("faqs").deepCopy());
        } else {
            throw new ApiError(400, "bad_request", "faq or tnc is required");
        }
        return answer;
    }

    /**
     * The invite-and-earn page's tabs ("content_widgets") in the data file's order: the invite tab,
     * the rewards tab, whose link opens the rewards page on the category of the user's
     * latest reward (with the count of their rewards in its title), and the FAQ tab with the
     * programme's questions.
     */
    private JsonObject referralPage(Integer userId) {
        JsonObject referral = data.getAsJsonObject("referral");
        int owner = required(userId);
        JsonObject latest = null;
        int count = 0;
        for (JsonElement element : data.getAsJsonObject("rewards").getAsJsonArray("items")) {
            JsonObject reward = element.getAsJsonObject();
            if (reward.get("user_id").getAsInt() == owner) {
                count++;
                if (latest == null || reward.get("created_at").getAsString().compareTo(latest.get("created_at").getAsString()) > 0) {
                    latest = reward;
                }
            }
        }
        JsonArray tabs = new JsonArray();
        for (JsonElement element : referral.getAsJsonArray("tabs")) {
            JsonObject tab = element.getAsJsonObject().deepCopy();
            if ("reward".equals(tab.get("type").getAsString())) {
                tab.addProperty("title", tab.get("title").getAsString() + " (" + count + ")");
                JsonObject link = new JsonObject();
                link.addProperty("deeplink", referral.get("site").getAsString() + "/rewards/"
                        + (latest == null ? "all" : latest.get("category").getAsString()));
                tab.add("data", link);
            } else if ("faq".equals(tab.get("type").getAsString())) {
                tab.add("data", referral.getAsJsonArray("faqs").deepCopy());
            }
            tabs.add(tab);
        }
        JsonObject answer = new JsonObject();
        answer.add("content_widgets", tabs);
        return answer;
    }

    /**
     * The phonebook referral page of the user: a "ref_code" widget with the user's
     * code, a "share_app_action_v2" widget (the data file's apps, a more-apps button and the code),
     * an "invite_contact" card (asking for the contacts) and a "phonebook_share" widget (its texts from the data file's referral.phonebook, the
     * reward amount in the cash wallet's currency), with the first page of the synced contacts when
     * fetch_contacts is true.
     */
    private JsonObject phonebookReferralPage(Integer userId, Map<String, String> query) {
        JsonObject referral = data.getAsJsonObject("referral");
        JsonObject phonebook = referral.getAsJsonObject("phonebook");
        JsonObject invite = inviteAndEarn(userId).getAsJsonObject("data");
        JsonObject code = new JsonObject();
        code.addProperty("label", phonebook.get("code_label").getAsString());
        code.addProperty("code", invite.get("ref_code").getAsString());
        code.addProperty("boundary_visibility", "bottom");
        JsonObject codeWidget = widget("ref_code", code);
        String amount = invite.getAsJsonArray("widgets").get(0).getAsJsonObject().getAsJsonArray("data")
                .get(0).getAsJsonObject().get("amount").getAsString();
        JsonObject search = new JsonObject();
        search.addProperty("should_show", true);
        search.addProperty("hint", phonebook.get("search_hint").getAsString());
        JsonObject share = new JsonObject();
        share.addProperty("label", phonebook.get("label").getAsString());
        share.addProperty("subtitle", phonebook.get("subtitle").getAsString().replace("{amount}", amount));
        share.add("search", search);
        if (Boolean.parseBoolean(query.get("fetch_contacts"))) {
            putContactsPage(share, 1);
        }
        JsonObject shareWidget = widget("phonebook_share", share);
        JsonObject more = new JsonObject();
        more.addProperty("label", phonebook.get("more_apps").getAsString());
        JsonObject apps = new JsonObject();
        apps.add("app_list", phonebook.getAsJsonArray("apps").deepCopy());
        apps.add("default_app", more);
        apps.addProperty("code", invite.get("ref_code").getAsString());
        JsonObject appsWidget = widget("share_app_action_v2", apps);
        JsonObject inviteCta = new JsonObject();
        inviteCta.addProperty("label", phonebook.getAsJsonObject("invite").get("cta").getAsString());
        JsonObject card = new JsonObject();
        card.addProperty("label", phonebook.getAsJsonObject("invite").get("label").getAsString());
        card.add("cta", inviteCta);
        card.addProperty("boundary_visibility", "bottom");
        JsonObject inviteWidget = widget("invite_contact", card);
        JsonArray widgets = new JsonArray();
        widgets.add(codeWidget);
        widgets.add(appsWidget);
        widgets.add(inviteWidget);
        widgets.add(shareWidget);
        widgets.add(referralMilestoneWidget(userId));
        JsonObject page = new JsonObject();
        page.add("widgets", widgets);
        return page;
    }

    /**
     * The referral nudge of a signed-in user (null for none): the programme's title and reward
     * ("referral_info"), the user's code ("ref_code") and the data file's apps to share it with.
     */
    private JsonObject referralNudge(Integer userId) {
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (userId != null && u.getAsJsonObject().get("id").getAsInt() == userId) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null) {
            return null;
        }
        JsonObject referral = data.getAsJsonObject("referral");
        JsonObject phonebook = referral.getAsJsonObject("phonebook");
        String amount = inviteAndEarn(userId).getAsJsonObject("data").getAsJsonArray("widgets").get(0).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("amount").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("label", referral.get("text").getAsString() + " " + amount);
        info.addProperty("subtitle", referral.get("sub_title").getAsString());
        JsonObject code = new JsonObject();
        code.addProperty("label", phonebook.get("code_label").getAsString());
        code.addProperty("code", user.get("referral_code").getAsString());
        JsonArray appList = new JsonArray();
        for (JsonElement a : phonebook.getAsJsonArray("apps")) {
            JsonObject app = a.getAsJsonObject().deepCopy();
            app.addProperty("label", app.get("app_name").getAsString());
            appList.add(app);
        }
        JsonObject apps = new JsonObject();
        apps.add("app_list", appList);
        apps.addProperty("code", user.get("referral_code").getAsString());
        JsonArray widgets = new JsonArray();
        String[] types = {"referral_info", "ref_code", "share_app_action_v2"};
        JsonObject[] parts = {info, code, apps};
        for (int i = 0; i < types.length; i++) {
            JsonObject widget = widget(types[i], parts[i]);
            widgets.add(widget);
        }
        JsonObject nudge = new JsonObject();
        nudge.addProperty("header", referral.get("page_title").getAsString());
        nudge.addProperty("page_title", referral.get("label").getAsString());
        nudge.addProperty("show_home", true);
        nudge.add("widgets", widgets);
        return nudge;
    }

    /** The contacts that the app synced (POST referral/phonebook/contacts), by name. */
    private final List<JsonObject> syncedContacts = new ArrayList<>();

    /** Keeps the body's contacts (label, phone_no, initials) in place of those synced before. */
    private JsonObject syncContacts(JsonObject body) {
        syncedContacts.clear();
        for (JsonElement element : body.getAsJsonArray("contacts")) {
            JsonObject contact = element.getAsJsonObject();
            JsonObject kept = new JsonObject();
            for (String key : new String[]{"label", "phone_no", "initials"}) {
                if (contact.has(key)) {
                    kept.add(key, contact.get(key));
                }
            }
            syncedContacts.add(kept);
        }
        syncedContacts.sort(Comparator.comparing(contact -> contact.has("label") ? contact.get("label").getAsString() : ""));
        JsonObject answer = new JsonObject();
        answer.addProperty("total_contacts", syncedContacts.size());
        return answer;
    }

    /** Page {@code page} (from 1, 20 a page) of the synced contacts, with their total and the page's count. */
    private void putContactsPage(JsonObject share, int page) {
        JsonArray contacts = new JsonArray();
        for (int i = Math.max(0, (page - 1) * 20); i < Math.min(page * 20, syncedContacts.size()); i++) {
            contacts.add(syncedContacts.get(i).deepCopy());
        }
        share.addProperty("total_contacts", syncedContacts.size());
        share.addProperty("contacts_fetched", contacts.size());
        share.add("contacts", contacts);
    }

    /** A "phonebook_share" widget with page {@code page} of the synced contacts. */
    private JsonObject contactsPage(int page) {
        JsonObject share = new JsonObject();
        putContactsPage(share, page);
        return widget("phonebook_share", share);
    }

    /**
     * The phonebook page's "milestone_widget": the data file's referral.milestones levels (friends
     * to refer, reward in the user's cash wallet's currency), each reached once the user has
     * as many "referral" rewards (friends who booked); its link is the referral rewards page.
     */
    private JsonObject referralMilestoneWidget(int owner) {
        JsonObject milestones = data.getAsJsonObject("referral").getAsJsonObject("milestones");
        String symbol = cashSymbol(owner);
        int friends = 0;
        for (JsonElement element : data.getAsJsonObject("rewards").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("user_id").getAsInt() == owner && "referral".equals(item.get("category").getAsString())) {
                friends++;
            }
        }
        JsonArray levels = new JsonArray();
        for (JsonElement element : milestones.getAsJsonArray("levels")) {
            JsonObject level = element.getAsJsonObject();
            int needed = level.get("friends").getAsInt();
            JsonObject milestone = new JsonObject();
            milestone.addProperty("title", milestones.get("level_title").getAsString().replace("{friends}", String.valueOf(needed)));
            milestone.addProperty("reward", symbol + level.get("reward").getAsInt());
            milestone.addProperty("achieved", friends >= needed);
            levels.add(milestone);
        }
        JsonObject header = new JsonObject();
        header.addProperty("title", milestones.get("title").getAsString());
        header.addProperty("subtitle", milestones.get("subtitle").getAsString().replace("{friends}", String.valueOf(friends)));
        JsonObject details = new JsonObject();
        details.add("header", header);
        JsonObject description = new JsonObject();
        description.addProperty("text", milestones.get("description").getAsString());
        details.add("description", description);
        details.addProperty("boundary_round_visibility", "bottom");
        details.add("data", levels);
        JsonObject widget = new JsonObject();
        widget.addProperty("type", "milestone_widget");
        widget.addProperty("deeplink", data.getAsJsonObject("referral").get("site").getAsString() + "/rewards/referral");
        widget.add("data", details);
        return widget;
    }

    /**
     * A page (page_size 10) of the user's rewards in a category (category_id, by
     * default the first category), newest first, each a "rewards_transaction" row in the cash
     * wallet's currency, under a "rewards_header" with the category's total on the first page of a
     * category with rewards; with the categories, the user's count of rewards in the category and the
     * page counts.
     */
    private JsonObject rewards(Integer userId, Map<String, String> query) {
        JsonObject rewards = data.getAsJsonObject("rewards");
        JsonArray categories = rewards.getAsJsonArray("categories");
        String category = query.getOrDefault("category_id", categories.get(0).getAsJsonObject().get("id").getAsString());
        int owner = required(userId);
        String symbol = cashSymbol(owner);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : rewards.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("user_id").getAsInt() == owner && category.equals(item.get("category").getAsString())) {
                items.add(item);
            }
        }
        items.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        int pageSize = 10;
        int page = Math.max(1, number(query.get("page"), 1));
        JsonArray widgets = new JsonArray();
        if (page == 1 && !items.isEmpty()) {
            int earned = 0;
            for (JsonObject item : items) {
                earned += item.get("amount").getAsInt();
            }
            String title = category;
            for (JsonElement element : categories) {
                if (category.equals(element.getAsJsonObject().get("id").getAsString())) {
                    title = element.getAsJsonObject().get("title").getAsString();
                }
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("amount", symbol + earned);
            banner.addProperty("title", title);
            JsonObject header = widget("rewards_header", banner);
            widgets.add(header);
        }
        for (JsonObject item : items.subList(Math.min(items.size(), (page - 1) * pageSize), Math.min(items.size(), page * pageSize))) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "rewards_transaction");
            row.addProperty("title", item.get("title").getAsString());
            row.addProperty("amount", String.valueOf(item.get("amount").getAsInt()));
            row.addProperty("currency_symbol", symbol);
            row.addProperty("transaction_status", "Credited on " + item.get("created_at").getAsString().substring(0, 10));
            widgets.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page_title", rewards.get("page_title").getAsString());
        answer.add("categories", categories.deepCopy());
        answer.addProperty("category_id", category);
        answer.addProperty("total_transactions", items.size());
        answer.addProperty("total_pages", Math.max(1, (items.size() + pageSize - 1) / pageSize));
        answer.addProperty("current_page", page);
        answer.addProperty("empty_view_title", rewards.get("empty_view_title").getAsString());
        answer.add("widgets", widgets);
        return answer;
    }

    /**
     * The membership page of the user: the programme, its plans with their tags and
     * benefits (for an upgrade (upgrade=true) only those dearer than the owner's current plan), and the owner's membership:
     * a plan chosen and not paid yet is pending (with its name), a paid one renewable.
     */
    /**
     * The wizard-plus page: the header and list widgets of the data file's wizard.plus_page, and its
     * FAQ page (the page's title and colours, each of wizard.plus_page.faqs a "clickable_text" item
     * whose details are the question and its answer).
     */
    private JsonObject wizardPlusPage() {
        JsonObject page = data.getAsJsonObject("wizard").getAsJsonObject("plus_page");
        JsonObject answer = new JsonObject();
        answer.add("header_widgets", page.getAsJsonArray("header_widgets").deepCopy());
        answer.add("widgets", page.getAsJsonArray("widgets").deepCopy());
        JsonArray questions = new JsonArray();
        for (JsonElement element : page.getAsJsonArray("faqs")) {
            JsonObject faq = element.getAsJsonObject();
            JsonObject details = new JsonObject();
            details.addProperty("title", faq.get("question").getAsString());
            details.addProperty("description", faq.get("answer").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("type", "clickable_text");
            item.addProperty("title", faq.get("question").getAsString());
            item.add("details", details);
            questions.add(item);
        }
        JsonObject faqPage = new JsonObject();
        faqPage.addProperty("page_title", page.get("faq_title").getAsString());
        faqPage.addProperty("title_color", page.get("faq_title_color").getAsString());
        faqPage.addProperty("bg_color", page.get("faq_bg_color").getAsString());
        faqPage.add("content_list", questions);
        answer.add("faq_page", faqPage);
        return answer;
    }

    private JsonObject wizardPage(Integer userId, Map<String, String> query) {
        JsonObject wizard = data.getAsJsonObject("wizard");
        JsonObject membership = null;
        for (JsonElement element : wizard.getAsJsonArray("memberships")) {
            if (userId != null && element.getAsJsonObject().get("user_id").getAsInt() == userId) {
                membership = element.getAsJsonObject();
            }
        }
        boolean member = membership != null && "member".equals(membership.get("status").getAsString());
        double floor = 0;
        if (member && "true".equals(query.get("upgrade"))) {
            for (JsonElement element : wizard.getAsJsonArray("plans")) {
                if (element.getAsJsonObject().get("name").getAsString().equals(membership.get("plan").getAsString())) {
                    floor = element.getAsJsonObject().get("price").getAsDouble();
                }
            }
        }
        JsonArray plans = new JsonArray();
        for (JsonElement element : wizard.getAsJsonArray("plans")) {
            if (element.getAsJsonObject().get("price").getAsDouble() > floor) {
                JsonObject plan = element.getAsJsonObject().deepCopy();
                plan.addProperty("country_name", wizard.get("country_name").getAsString());
                plan.addProperty("country_id", wizard.get("country_id").getAsString());
                plan.addProperty("currency", wizard.get("currency").getAsString());
                plan.addProperty("currency_symbol", wizard.get("currency_symbol").getAsString());
                String name = plan.get("name").getAsString();
                if (wizard.getAsJsonObject("plan_tags").has(name)) {
                    plan.add("tag", wizard.getAsJsonObject("plan_tags").get(name));
                }
                plan.add("benefits", wizard.getAsJsonObject("plan_benefits").getAsJsonArray(name).deepCopy());
                plans.add(plan);
            }
        }
        JsonObject program = new JsonObject();
        program.addProperty("title", wizard.get("title").getAsString());
        program.addProperty("terms_and_conditions", wizard.get("terms").getAsString());
        JsonObject details = new JsonObject();
        details.addProperty("currency", wizard.get("currency").getAsString());
        details.addProperty("currency_symbol", wizard.get("currency_symbol").getAsString());
        details.addProperty("renewable", member);
        details.addProperty("subscription_pending", membership != null && "pending".equals(membership.get("status").getAsString()));
        if (membership != null && !member) {
            JsonObject pending = new JsonObject();
            pending.addProperty("policy_name", membership.get("plan").getAsString());
            details.add("membership_pending_details", pending);
        }
        JsonObject answer = new JsonObject();
        answer.add("wizard_program_info", program);
        answer.add("plans", plans);
        answer.add("wizard_subscription_details", details);
        return answer;
    }

    private JsonObject contest(String name) {
        for (JsonElement element : data.getAsJsonArray("contests")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(404, "not_found", "no contest " + name);
    }

    /** The user's cash wallet; null for no user or a user without one. */
    private JsonObject cashWallet(Integer userId) {
        for (JsonElement element : data.getAsJsonArray("wallets")) {
            JsonObject wallet = element.getAsJsonObject();
            if (userId != null && "cash".equals(wallet.get("type").getAsString()) && wallet.get("user_id").getAsInt() == userId) {
                return wallet;
            }
        }
        return null;
    }

    /** The rewards that the user won in the contest, oldest first. */
    private List<JsonObject> contestRewards(Integer userId, String name) {
        List<JsonObject> won = new ArrayList<>();
        for (JsonElement element : data.getAsJsonObject("rewards").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (userId != null && item.get("user_id").getAsInt() == userId && item.has("contest") && name.equals(item.get("contest").getAsString())) {
                won.add(item);
            }
        }
        return won;
    }

    private int shakesLeft(Integer userId, String name) {
        int used = 0;
        for (JsonElement element : contest(name).getAsJsonArray("shakes")) {
            if (userId != null && element.getAsInt() == userId) {
                used++;
            }
        }
        return contest(name).get("shakes_per_user").getAsInt() - used;
    }

    /** A prize as the page shows it: a won reward (success) or, for a shake that won nothing, the contest's no-reward popup. */
    private JsonObject rewardModel(JsonObject contest, JsonObject prize, String wonAt, String symbol) {
        JsonObject model = new JsonObject();
        if (prize == null) {
            JsonObject none = contest.getAsJsonObject("no_reward");
            model.addProperty("success", false);
            model.addProperty("popup_title", none.get("popup_title").getAsString());
            model.addProperty("description", none.get("description").getAsString());
            return model;
        }
        model.addProperty("success", true);
        model.addProperty("title", prize.get("title").getAsString());
        model.addProperty("label", prize.get("title").getAsString());
        model.addProperty("reward_value", symbol + prize.get("amount").getAsInt());
        model.addProperty("img_url", prize.get("img_url").getAsString());
        model.addProperty("popup_title", contest.get("win_title").getAsString());
        model.addProperty("popup_date", "Won on " + wonAt.substring(0, 10));
        model.addProperty("description", prize.get("description").getAsString());
        return model;
    }

    /**
     * A shake of the user in the contest: refused when the user has no shakes
     * left (or no cash wallet); otherwise it draws the first of the contest's prizes with stock left (none left: no
     * reward), credits its amount to the user's cash wallet and keeps it among the user's rewards
     * ("contests" category).
     */
    private JsonObject shake(Integer userId, String name, JsonObject body) {
        JsonObject contest = contest(name);
        if (shakesLeft(required(userId), name) <= 0) {
            throw new ApiError(422, "no_shakes_left", "no shakes left in " + name);
        }
        JsonObject wallet = cashWallet(userId);
        if (wallet == null) {
            throw new ApiError(404, "not_found", "no cash wallet");
        }
        contest.getAsJsonArray("shakes").add(wallet.get("user_id").getAsInt());
        JsonObject prize = null;
        for (JsonElement element : contest.getAsJsonArray("prizes")) {
            if (element.getAsJsonObject().get("stock").getAsInt() > 0) {
                prize = element.getAsJsonObject();
                break;
            }
        }
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        if (prize != null) {
            prize.addProperty("stock", prize.get("stock").getAsInt() - 1);
            JsonObject credit = new JsonObject();
            credit.addProperty("title", contest.get("title").getAsString() + ": " + prize.get("title").getAsString());
            credit.addProperty("amount", prize.get("amount").getAsInt());
            credit.addProperty("credited", true);
            credit.addProperty("created_at", now);
            wallet.getAsJsonArray("transactions").add(credit);
            JsonObject reward = new JsonObject();
            reward.addProperty("user_id", wallet.get("user_id").getAsInt());
            reward.addProperty("category", "contests");
            reward.addProperty("contest", name);
            reward.addProperty("prize", prize.get("id").getAsString());
            reward.addProperty("title", credit.get("title").getAsString());
            reward.addProperty("amount", prize.get("amount").getAsInt());
            reward.addProperty("created_at", now);
            data.getAsJsonObject("rewards").getAsJsonArray("items").add(reward);
        }
        return rewardModel(contest, prize, now, wallet.get("currency_symbol").getAsString());
    }

    /**
     * The contest page: its banner ("fill_width_image"), the prizes still in stock
     * ("prize_collection_grid") and a footer with the shakes left, enabled while there are some; with
     * none left and a prize won, the footer shows the last prize won ("footer_multi_line"). The
     * rewards won ("rewards_collection_grid") are not sent: the first commit has no view for them.
     */
    private JsonObject contestWidgets(Integer userId, String name) {
        JsonObject contest = contest(name);
        String symbol = cashSymbol(userId);
        JsonArray prizes = new JsonArray();
        for (JsonElement element : contest.getAsJsonArray("prizes")) {
            JsonObject prize = element.getAsJsonObject();
            if (prize.get("stock").getAsInt() > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("img_url", prize.get("img_url").getAsString());
                prizes.add(item);
            }
        }
        JsonObject banner = contest.getAsJsonObject("banner");
        JsonObject bannerData = new JsonObject();
        bannerData.addProperty("img_url", banner.get("img_url").getAsString());
        bannerData.addProperty("deeplink", banner.get("deeplink").getAsString());
        JsonObject bannerWidget = new JsonObject();
        bannerWidget.addProperty("type", "fill_width_image");
        bannerWidget.addProperty("title", banner.get("title").getAsString());
        bannerWidget.addProperty("size", "medium");
        bannerWidget.add("data", bannerData);
        JsonObject prizeGrid = new JsonObject();
        prizeGrid.addProperty("type", "prize_collection_grid");
        prizeGrid.addProperty("title", contest.get("prizes_title").getAsString());
        prizeGrid.addProperty("column_in_row", 2);
        prizeGrid.add("data", prizes);
        JsonArray won = new JsonArray();
        for (JsonObject reward : contestRewards(userId, name)) {
            for (JsonElement element : contest.getAsJsonArray("prizes")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(reward.get("prize").getAsString())) {
                    won.add(rewardModel(contest, element.getAsJsonObject(), reward.get("created_at").getAsString(), symbol));
                }
            }
        }
        JsonArray widgets = new JsonArray();
        widgets.add(bannerWidget);
        widgets.add(prizeGrid);
        int left = shakesLeft(userId, name);
        JsonObject label = new JsonObject();
        label.addProperty("label", left > 0 ? "Shake your phone to win: " + left + (left == 1 ? " shake" : " shakes") + " left"
                : "No shakes left");
        label.addProperty("label_color", "#212121");
        label.addProperty("bg_color", "#FFF3E0");
        JsonObject footer = new JsonObject();
        footer.addProperty("type", "footer_single_line");
        footer.addProperty("enabled", left > 0);
        footer.add("data", label);
        if (left <= 0 && won.size() > 0) {
            JsonObject last = won.get(won.size() - 1).getAsJsonObject();
            JsonObject prize = new JsonObject();
            prize.add("heading", label);
            prize.addProperty("label", "Your last prize");
            prize.addProperty("label_color", "#212121");
            prize.addProperty("bg_color", "#FFFFFF");
            prize.addProperty("reward_value", last.get("reward_value").getAsString());
            prize.addProperty("reward_value_color", "#2E7D32");
            prize.addProperty("reward_label", last.get("label").getAsString());
            prize.addProperty("reward_label_color", "#757575");
            prize.addProperty("img_url", last.get("img_url").getAsString());
            footer.addProperty("type", "footer_multi_line");
            footer.add("data", prize);
        }
        JsonObject answer = new JsonObject();
        answer.add("widgets", widgets);
        answer.add("footer", footer);
        return answer;
    }

    private JsonObject inviteAndEarn(Integer userId) {
        JsonObject referral = data.getAsJsonObject("referral");
        JsonObject owner = null;
        String symbol = cashSymbol(userId);
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsInt() == required(userId)) {
                owner = u.getAsJsonObject();
            }
        }
        if (owner == null) {
            throw new ApiError(404, "not_found", "no user " + userId);
        }
        JsonObject card = new JsonObject();
        card.addProperty("text", referral.get("text").getAsString());
        card.addProperty("amount", symbol + referral.get("reward_amount").getAsInt());
        card.addProperty("sub_title", referral.get("sub_title").getAsString());
        card.addProperty("label", referral.get("label").getAsString());
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject widget = widget("invite_earn_router", cards);
        JsonArray widgets = new JsonArray();
        widgets.add(widget);
        JsonObject page = new JsonObject();
        page.addProperty("page_title", referral.get("page_title").getAsString());
        page.addProperty("ref_code", owner.get("referral_code").getAsString());
        page.add("widgets", widgets);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", page);
        return answer;
    }

    /** What the wallet may still pay this month: its monthly limit less this month's debits, at most its balance. */
    private static double usableThisMonth(JsonObject wallet, double balance) {
        double left = wallet.get("monthly_limit").getAsDouble();
        String month = YearMonth.now().toString();
        for (JsonElement t : wallet.getAsJsonArray("transactions")) {
            JsonObject transaction = t.getAsJsonObject();
            if (!transaction.get("credited").getAsBoolean() && transaction.get("created_at").getAsString().startsWith(month)) {
                left -= transaction.get("amount").getAsDouble();
            }
        }
        return Math.max(0, Math.min(left, balance));
    }

    private static double balance(JsonObject wallet) {
        double balance = 0;
        for (JsonElement t : wallet.getAsJsonArray("transactions")) {
            JsonObject transaction = t.getAsJsonObject();
            double amount = transaction.get("amount").getAsDouble();
            balance += transaction.get("credited").getAsBoolean() ? amount : -amount;
        }
        return balance;
    }

    private final Map<String, JsonObject> orders = new LinkedHashMap<>();

    /**
     * Creates an order from a cart (POST orders): its amount is the sub-orders' amounts, each less
     * the discount of its coupon (a coupon of the data file: a percent, up to a cap; an unknown code
     * is refused), less what the payments take from the user's app cash wallet ("deduct_from_oyo_cash", at
     * most the wallet's balance, debited at once). An order that the wallet covers whole is paid;
     * any other waits for its payment at the gateway that the payments' source names (its page is
     * this server's payments/gateway). A paid order's membership sub-order makes its plan the
     * user's membership.
     */
    private synchronized JsonObject createOrder(Integer userId, JsonObject body, String host) {
        JsonArray subOrders = body.has("sub_orders") ? body.getAsJsonArray("sub_orders") : new JsonArray();
        if (subOrders.size() == 0) {
            throw new ApiError(400, "bad_request", "an order needs sub_orders");
        }
        double amount = 0;
        for (JsonElement element : subOrders) {
            JsonObject subOrder = element.getAsJsonObject();
            double subAmount = subOrder.has("amount") ? subOrder.get("amount").getAsDouble() : 0;
            amount += discounted(subAmount, string(subOrder, "coupon_code"));
        }
        JsonObject payments = body.has("payments") ? body.getAsJsonObject("payments") : new JsonObject();
        double fromCash = payments.has("deduct_from_oyo_cash") ? payments.get("deduct_from_oyo_cash").getAsDouble() : 0;
        JsonObject cash = cashWallet(userId);
        String id = "OD" + (5001 + orders.size());
        debitCash(userId, fromCash, amount, "order " + id);
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("user_id", userId);
        order.addProperty("amount", amount - fromCash);
        order.addProperty("currencySymbol", cash != null ? cash.get("currency_symbol").getAsString() : "");
        order.add("sub_orders", subOrders.deepCopy());
        order.addProperty("paid_from_wallet", fromCash);
        order.addProperty("payment_status", amount - fromCash <= 0 ? "paid" : "pending");
        JsonObject source = payments.has("source") && payments.get("source").isJsonObject() ? payments.getAsJsonObject("source") : null;
        String mode = source != null ? string(source, "gateway_type") : null;
        if (mode != null && !"pay_at_hotel".equals(mode) && amount - fromCash > 0) {
            order.add("gateway_params", gatewayParams(mode, host, id));
        }
        orders.put(id, order);
        if (amount - fromCash <= 0) {
            startMemberships(order);
        }
        JsonObject answer = new JsonObject();
        answer.add("order", order);
        return answer;
    }

    /** Takes fromCash (at most the amount and the wallet's balance) from the user's app cash wallet for what it pays. */
    private void debitCash(Integer userId, double fromCash, double amount, String what) {
        JsonObject cash = cashWallet(userId);
        if (fromCash < 0 || fromCash > amount || (fromCash > 0 && (cash == null || fromCash > balance(cash)))) {
            throw new ApiError(400, "insufficient_balance", "the cash wallet can't pay " + fromCash);
        }
        if (fromCash > 0) {
            debit(cash, fromCash, what);
        }
    }

    /** Writes what the wallet paid in its transactions. */
    private static void debit(JsonObject wallet, double amount, String what) {
        JsonObject debit = new JsonObject();
        debit.addProperty("title", "Used for " + what);
        debit.addProperty("amount", amount);
        debit.addProperty("credited", false);
        debit.addProperty("created_at", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        wallet.getAsJsonArray("transactions").add(debit);
    }

    /**
     * Takes what the payments' "from_payment_method" pays from the user's wallet that its
     * payment_method_id names (at most what is left to pay and the wallet's balance, and for a wallet with a
     * monthly limit what it may still pay this month); 0 when it names none of the user's wallets.
     */
    private double debitWallet(Integer userId, JsonObject payments, double left, String what) {
        JsonObject method = payments.has("from_payment_method") && payments.get("from_payment_method").isJsonObject()
                ? payments.getAsJsonObject("from_payment_method") : null;
        JsonObject wallet = null;
        for (JsonObject element : walletsOf(userId)) {
            if (method != null && method.has("payment_method_id")
                    && element.get("id").getAsInt() == method.get("payment_method_id").getAsInt()) {
                wallet = element;
            }
        }
        if (wallet == null) {
            return 0;
        }
        double amount = method.get("amount").getAsDouble();
        if (amount < 0 || amount > left || amount > balance(wallet)
                || wallet.has("monthly_limit") && amount > usableThisMonth(wallet, balance(wallet))) {
            throw new ApiError(400, "insufficient_balance", wallet.get("name").getAsString() + " can't pay " + amount);
        }
        debit(wallet, amount, what);
        return amount;
    }

    /** The amount less the discount of the data file's coupon of that code (none: the amount; unknown: refused). */
    private double discounted(double amount, String code) {
        if (code == null || code.isEmpty()) {
            return amount;
        }
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (code.equalsIgnoreCase(coupon.get("code").getAsString())) {
                return amount - Math.floor(Math.min(amount * coupon.get("discount_percent").getAsDouble() / 100,
                        coupon.get("max_discount").getAsDouble()));
            }
        }
        throw new ApiError(400, "invalid_coupon", "no coupon " + code);
    }

    private final Map<String, JsonObject> placedBookings = new LinkedHashMap<>();
    /** The placed bookings of the data file's users, as the data file's bookings hold them, until confirmed. */
    private final Map<String, JsonObject> toConfirm = new LinkedHashMap<>();

    /**
     * Books a stay (POST bookings): the body's booking names the hotel, its room category (by name)
     * and the dates; its price is the room's price of the data file for each night with its rate plan's
     * difference (bundle_id, from 1 in the hotel's plans, as hotels/{id}/booking quotes it), less its
     * coupon's discount, less what the payments take from the payer's app cash wallet when the request has the
     * wallet enabled (wallet_enabled=true; "deduct_from_oyo_cash" is what the wallet may take), less what
     * the payer's wallet pays ("from_payment_method"). The rest is paid at
     * the gateway the payments' source names (its page is this server's payments/gateway) or, for
     * "pay_at_hotel" or no source, at the hotel once confirmed. A booking can be paid at the hotel
     * on a failed payment when the data file's payment modes offer it. Once paid or confirmed, it is
     * one of the bookings of the user whose phone is the guest's (guest_mobile), if only one user has it, or the payer's
     * when it names no guest.
     */
    private synchronized JsonObject createBooking(Integer payerId, JsonObject body, String host, boolean walletEnabled) {
        JsonObject request = body.has("booking") && body.get("booking").isJsonObject() ? body.getAsJsonObject("booking") : null;
        if (request == null) {
            throw new ApiError(400, "bad_request", "a booking is required");
        }
        int hotelId = request.has("hotel") && request.get("hotel").isJsonObject()
                ? request.getAsJsonObject("hotel").get("id").getAsInt() : number(string(request, "hotel_id"), 0);
        String category = request.has("room_category") ? string(request.getAsJsonObject("room_category"), "room_category_name") : null;
        JsonObject hotel = hotel(hotelId);
        JsonObject room = null;
        for (JsonElement element : hotel.getAsJsonArray("rooms")) {
            if (element.getAsJsonObject().get("category").getAsString().equalsIgnoreCase(category)) {
                room = element.getAsJsonObject();
            }
        }
        if (room == null) {
            throw new ApiError(422, "unprocessable_entity", "hotel " + hotelId + " has no room " + category);
        }
        long nights;
        try {
            nights = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(string(request, "checkin")),
                    java.time.LocalDate.parse(string(request, "checkout")));
        } catch (NullPointerException | java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "bad_request", "a booking needs checkin and checkout dates");
        }
        if (nights < 1) {
            throw new ApiError(422, "unprocessable_entity", "checkout must come after checkin");
        }
        JsonArray plans = ratePlans(hotel);
        int bundleId = number(string(request, "bundle_id"), 1);
        JsonObject plan = plans.get(bundleId >= 1 && bundleId <= plans.size() ? bundleId - 1 : 0).getAsJsonObject();
        double amount = discounted(Double.parseDouble(planPrice(room, plan, nights, null)), string(request, "coupon_code"));
        JsonObject payments = body.has("payments") && body.get("payments").isJsonObject() ? body.getAsJsonObject("payments") : new JsonObject();
        String number = "BK" + (2001 + placedBookings.size());
        double fromCash = walletEnabled && payments.has("deduct_from_oyo_cash") ? payments.get("deduct_from_oyo_cash").getAsDouble() : 0;
        debitCash(payerId, fromCash, amount, "booking " + number);
        fromCash += debitWallet(payerId, payments, amount - fromCash, "booking " + number);
        JsonObject source = payments.has("source") && payments.get("source").isJsonObject() ? payments.getAsJsonObject("source") : null;
        String mode = source != null ? string(source, "gateway_type") : null;
        boolean payAtHotel = false;
        for (JsonElement element : data.getAsJsonArray("payment_modes")) {
            payAtHotel |= "pay_at_hotel".equals(string(element.getAsJsonObject(), "mode"));
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("id", 2001 + placedBookings.size());
        booking.addProperty("booking_no", number);
        JsonObject bookedHotel = new JsonObject();
        bookedHotel.addProperty("id", hotelId);
        bookedHotel.addProperty("name", hotel.get("name").getAsString());
        booking.add("hotel", bookedHotel);
        booking.addProperty("hotel_id", hotelId);
        booking.add("room_category", request.get("room_category").deepCopy());
        booking.addProperty("checkin", string(request, "checkin"));
        booking.addProperty("checkout", string(request, "checkout"));
        booking.addProperty("final_amount", amount);
        booking.addProperty("payable_amount", amount - fromCash);
        booking.addProperty("get_amount_paid", fromCash);
        booking.addProperty("currency_symbol", "\u20b9");
        booking.addProperty("status", amount - fromCash <= 0 ? "Confirmed" : "Saved");
        booking.addProperty("get_payment_status", amount - fromCash <= 0 ? "paid" : "pending");
        booking.addProperty("pah_on_payment_failure", payAtHotel);
        if (mode != null && !"pay_at_hotel".equals(mode) && amount - fromCash > 0) {
            booking.add("gateway_params", gatewayParams(mode, host, number));
        }
        placedBookings.put(number, booking);
        Integer userId = null;
        int users = 0;
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("phone").getAsString().equals(string(request, "guest_mobile"))) {
                userId = element.getAsJsonObject().get("id").getAsInt();
                users++;
            }
        }
        if (!request.has("guest_mobile") && payerId != null) {
            userId = payerId;
            users = 1;
        }
        if (users == 1) {
            JsonObject listed = new JsonObject();
            listed.addProperty("id", number);
            listed.addProperty("user_id", userId);
            listed.addProperty("number", booking.get("id").getAsInt());
            listed.addProperty("hotel_id", hotelId);
            listed.addProperty("room_category", room.get("category").getAsString());
            listed.addProperty("rooms", 1);
            listed.addProperty("check_in", string(request, "checkin"));
            listed.addProperty("check_out", string(request, "checkout"));
            listed.addProperty("booked_on", LocalDate.now().toString());
            toConfirm.put(number, listed);
        }
        if (amount - fromCash <= 0) {
            confirmed(number);
        }
        return booking;
    }

    /** A placed booking paid or confirmed: its user's (if known) from now on. */
    private void confirmed(String number) {
        JsonObject listed = toConfirm.remove(number);
        if (listed != null) {
            data.getAsJsonArray("bookings").add(listed);
        }
    }

    /** How the gateway of this server is paid for a booking or an order (its transaction). */
    private static JsonObject gatewayParams(String mode, String host, String txn) {
        JsonObject gateway = new JsonObject();
        gateway.addProperty("mode", mode);
        gateway.addProperty("payment_gateway", "standin");
        gateway.addProperty("http_method", "get");
        gateway.addProperty("payment_url", host + "/api/v2/payments/gateway?txn=" + txn);
        gateway.addProperty("redirect_url", host + "/api/v2/payments/gateway/return");
        gateway.addProperty("callback_txn_id", txn);
        return gateway;
    }

    /** A membership sub-order of a paid order: its plan becomes the membership of the user who ordered it (none for no user). */
    private void startMemberships(JsonObject order) {
        if (order.get("user_id").isJsonNull()) {
            return;
        }
        int owner = order.get("user_id").getAsInt();
        JsonArray memberships = data.getAsJsonObject("wizard").getAsJsonArray("memberships");
        for (JsonElement element : order.getAsJsonArray("sub_orders")) {
            if (!"wizard".equals(string(element.getAsJsonObject(), "type"))) {
                continue;
            }
            JsonObject membership = null;
            for (JsonElement existing : memberships) {
                if (existing.getAsJsonObject().get("user_id").getAsInt() == owner) {
                    membership = existing.getAsJsonObject();
                }
            }
            if (membership == null) {
                membership = new JsonObject();
                membership.addProperty("user_id", owner);
                memberships.add(membership);
            }
            membership.addProperty("plan", string(element.getAsJsonObject(), "policy_name"));
            membership.addProperty("status", "member");
        }
    }

    /** The gateway's page of a booking's or an order's payment (GET payments/gateway?txn=): what is to be paid, a pay and a cancel button. */
    private synchronized String gatewayPage(String txn) {
        JsonObject booking = txn == null ? null : placedBookings.get(txn);
        JsonObject order = txn == null ? null : orders.get(txn);
        if ((booking == null || !booking.has("gateway_params")) && (order == null || !order.has("gateway_params"))) {
            throw new ApiError(404, "not_found", "no payment " + txn);
        }
        double amount = booking != null ? booking.get("payable_amount").getAsDouble() : order.get("amount").getAsDouble();
        return "<html><body><h1>Pay " + amount + " for " + txn + "</h1>"
                + "<form method=\"post\"><input type=\"hidden\" name=\"txn\" value=\"" + txn + "\">"
                + "<button name=\"pay\" value=\"true\">Pay</button><button name=\"pay\" value=\"false\">Cancel</button>"
                + "</form></body></html>";
    }

    /**
     * The payer's answer on the gateway's page: a test's own call pays (the booking or order is paid) or not (it
     * stays unpaid); the page's form posted to payments/gateway is answered unpaid, with a redirect. Returns
     * where the gateway sends the payer back: the booking's (order's) redirect URL with the transaction and
     * its status.
     */
    public synchronized String payAtGateway(String txn, boolean pay) {
        JsonObject order = txn == null ? null : orders.get(txn);
        if (order != null && order.has("gateway_params")) {
            if (pay && !"paid".equals(order.get("payment_status").getAsString())) {
                order.addProperty("payment_status", "paid");
                startMemberships(order);
            }
            return order.getAsJsonObject("gateway_params").get("redirect_url").getAsString() + "?txn=" + txn
                    + "&status=" + (pay ? "paid" : "refused");
        }
        JsonObject booking = txn == null ? null : placedBookings.get(txn);
        if (booking == null || !booking.has("gateway_params")) {
            throw new ApiError(404, "not_found", "no payment " + txn);
        }
        if (pay && !"paid".equals(booking.get("get_payment_status").getAsString())) {
            booking.addProperty("get_amount_paid", booking.get("final_amount").getAsDouble());
            booking.addProperty("payable_amount", 0);
            booking.addProperty("get_payment_status", "paid");
            booking.addProperty("status", "Confirmed");
            confirmed(txn);
        }
        return booking.getAsJsonObject("gateway_params").get("redirect_url").getAsString() + "?txn=" + txn
                + "&status=" + (pay ? "paid" : "refused");
    }

    /** Confirms a booking that is paid at the hotel (POST orders/{booking_no}/confirm_postpaid). */
    private synchronized JsonObject confirmPostpaid(String number) {
        JsonObject booking = placedBookings.get(number);
        if (booking == null) {
            throw new ApiError(404, "not_found", "no booking " + number);
        }
        booking.addProperty("status", "Confirmed");
        booking.remove("gateway_params");
        confirmed(number);
        return booking;
    }

    /**
     * An order (POST orders/{id}); asked with its payment's status (payment_status=true, or
     * orders/{id}/verify_payment), an order not yet paid is refused as pending (402). A booking
     * made here is its own order (by its booking_no), answered as the booking.
     */
    private synchronized JsonObject order(String id, boolean paid) {
        JsonObject booking = placedBookings.get(id);
        if (booking != null) {
            if (paid && !"paid".equals(booking.get("get_payment_status").getAsString())) {
                throw new ApiError(402, "payment_pending", "booking " + id + " is not paid");
            }
            return booking;
        }
        JsonObject order = orders.get(id);
        if (order == null) {
            throw new ApiError(404, "not_found", "no order " + id);
        }
        if (paid && !"paid".equals(order.get("payment_status").getAsString())) {
            throw new ApiError(402, "payment_pending", "order " + id + " is not paid");
        }
        JsonObject answer = new JsonObject();
        answer.add("order", order);
        return answer;
    }

    /**
     * The payment page (GET payments/page?token=&amount=): for the order that the token names, its
     * unpaid amount (a paid order has nothing to pay: 409), else the asked amount. Its rows: the
     * offers (a tile per coupon) and the payment options: each wallet with what it can pay now, its balance (within
     * the month's limit for a wallet with one; disabled, with a warning, when that is short of the amount), then the
     * data file's payment modes.
     */
    private synchronized JsonObject paymentPage(Integer userId, Map<String, String> query) {
        JsonObject order = query.get("token") == null ? null : orders.get(query.get("token"));
        if (order != null && "paid".equals(order.get("payment_status").getAsString())) {
            throw new ApiError(409, "already_paid", "order " + order.get("id").getAsString() + " is paid");
        }
        double amount;
        try {
            amount = order != null ? order.get("amount").getAsDouble() : Double.parseDouble(query.get("amount"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiError(400, "bad_request", "a payment page needs an order token or an amount");
        }
        return paymentPage(userId, amount);
    }

    /**
     * The payment modes of what is about to be ordered (POST payment_modes), as a payment page: for
     * its payable amount (a membership's "payable_amount", a booking's "prepay_amount") less the
     * discount of its coupon ("couponCode").
     */
    private synchronized JsonObject paymentModes(Integer userId, JsonObject body) {
        JsonElement amount = body.has("payable_amount") ? body.get("payable_amount") : body.get("prepay_amount");
        if (amount == null) {
            throw new ApiError(400, "bad_request", "payment modes need a payable or prepay amount");
        }
        // A booking already priced with a coupon (its discount, as POST hotels/{id}/booking answers) takes the
        // coupon off its amount before that discount, so the coupon counts once.
        JsonObject requirements = body.has("booking_requirements") && body.get("booking_requirements").isJsonObject()
                ? body.getAsJsonObject("booking_requirements") : new JsonObject();
        JsonObject booked = requirements.has("booking") && requirements.get("booking").isJsonObject() ? requirements.getAsJsonObject("booking") : null;
        if (string(body, "couponCode") != null && booked != null && booked.has("discount") && booked.get("discount").getAsDouble() > 0) {
            amount = booked.get("amount");
        }
        return paymentPage(userId, discounted(amount.getAsDouble(), string(body, "couponCode")));
    }

    private JsonObject paymentPage(Integer userId, double amount) {
        JsonArray offers = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            JsonObject offer = new JsonObject();
            offer.addProperty("title", coupon.get("code").getAsString());
            offer.addProperty("description", coupon.get("discount_percent").getAsInt() + "% off, up to "
                    + coupon.get("max_discount").getAsInt());
            offers.add(option("payment_offer", offer));
        }
        JsonArray options = new JsonArray();
        String symbol = "";
        for (JsonObject wallet : walletsOf(userId)) {
            double balance = wallet.has("monthly_limit") ? usableThisMonth(wallet, balance(wallet)) : balance(wallet);
            symbol = wallet.get("currency_symbol").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", wallet.get("id").getAsInt());
            item.addProperty("mode", "cash".equals(wallet.get("type").getAsString()) ? "oyo_cash" : "oyo_money");
            item.addProperty("mode_name", wallet.get("name").getAsString());
            item.addProperty("check_balance", (long) balance);
            item.addProperty("display_balance", true);
            item.addProperty("currency_symbol", symbol);
            item.addProperty("is_connected", true);
            item.addProperty("is_verified", true);
            item.addProperty("is_disabled", balance < amount);
            if (balance < amount) {
                item.addProperty("low_balance_warning", "Not enough balance");
            }
            options.add(option("wallet", item));
        }
        for (JsonElement mode : data.getAsJsonArray("payment_modes")) {
            options.add(option("payment_method", mode.getAsJsonObject().deepCopy()));
        }
        JsonArray widgets = new JsonArray();
        if (offers.size() > 0) {
            widgets.add(paymentRow("offers", "Offers", offers));
        }
        widgets.add(paymentRow("payment_options", "Pay with", options));
        JsonObject values = new JsonObject();
        values.addProperty("amount", amount);
        values.addProperty("currency_symbol", symbol);
        JsonObject page = new JsonObject();
        page.add("widgets", widgets);
        page.add("values", values);
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    /** The payment page with the signed-in user's saved cards of the data file ("saved_cards") first among its options. */
    private JsonObject withSavedCards(JsonObject page, Integer userId) {
        for (JsonElement row : page.getAsJsonObject("data").getAsJsonArray("widgets")) {
            if (!"payment_options".equals(string(row.getAsJsonObject(), "widget_type"))) {
                continue;
            }
            JsonArray options = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("saved_cards")) {
                if (userId != null && element.getAsJsonObject().get("user_id").getAsInt() == userId) {
                    JsonObject card = element.getAsJsonObject().deepCopy();
                    card.remove("user_id");
                    JsonObject saved = new JsonObject();
                    saved.add("card_details", card);
                    options.add(option("stored_card", saved));
                }
            }
            options.addAll(row.getAsJsonObject().getAsJsonArray("data"));
            row.getAsJsonObject().add("data", options);
        }
        return page;
    }

    /** A payment option as the page lists it: its type and its data. */
    private static JsonObject option(String type, JsonObject data) {
        return widget(type, data);
    }

    /** A row of the payment page: its widget type, title and options. */
    private static JsonObject paymentRow(String widgetType, String title, JsonArray options) {
        JsonObject row = new JsonObject();
        row.addProperty("widget_type", widgetType);
        row.addProperty("title", title);
        row.add("data", options);
        return row;
    }

    /** The transactions of the user's wallet of the "wallet_type" (as in wallets/info); none when the user has no such wallet. */
    private JsonObject walletTransactions(Integer userId, Map<String, String> query) {
        JsonObject wallet = wallets(userId).getAsJsonObject(String.valueOf(query.get("wallet_type")));
        if (wallet != null) {
            return walletTransactions(userId, wallet.get("id").getAsInt(), query);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", new JsonArray());
        return answer;
    }

    /**
     * The user's cash wallet's FAQ page ("data"): the wallet's name, its FAQ title, one promo item whose
     * text is the wallet's balance, and the questions numbered from 1 ("faqItems", their count in
     * "faqItems_keys", as a string).
     */
    private JsonObject cashWalletFaq(Integer userId) {
        JsonObject page = new JsonObject();
        for (JsonObject wallet : walletsOf(userId)) {
            if (!"cash".equals(wallet.get("type").getAsString())) {
                continue;
            }
            JsonObject faq = wallet.getAsJsonObject("faq");
            page.addProperty("walletName", wallet.get("name").getAsString());
            page.addProperty("faqTitle", faq.get("title").getAsString());
            JsonObject promo = new JsonObject();
            promo.addProperty("itemText", wallet.get("currency_symbol").getAsString() + Math.round(balance(wallet))
                    + " " + wallet.get("name").getAsString());
            promo.addProperty("itemSubText", faq.get("promo_sub_text").getAsString());
            promo.addProperty("itemImage", "");
            JsonObject promoItems = new JsonObject();
            promoItems.add("1", promo);
            page.add("promoItems", promoItems);
            JsonArray questions = faq.getAsJsonArray("questions");
            JsonObject items = new JsonObject();
            for (int i = 0; i < questions.size(); i++) {
                JsonObject item = questions.get(i).getAsJsonObject().deepCopy();
                item.addProperty("serialNumber", String.valueOf(i + 1));
                items.add(String.valueOf(i + 1), item);
            }
            page.addProperty("faqItems_keys", String.valueOf(questions.size()));
            page.add("faqItems", items);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    /** The user's wallet's transactions, newest first: all (type 0, the default), credits (1) or debits (2). */
    private JsonObject walletTransactions(Integer userId, int walletId, Map<String, String> query) {
        for (JsonObject wallet : walletsOf(userId)) {
            if (wallet.get("id").getAsInt() != walletId) {
                continue;
            }
            int type = number(query.get("type"), 0);
            if (type < 0 || type > 2) {
                throw new ApiError(400, "bad_request", "bad transaction type " + type);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement t : wallet.getAsJsonArray("transactions")) {
                JsonObject transaction = t.getAsJsonObject();
                boolean credited = transaction.get("credited").getAsBoolean();
                if (type == 1 && !credited || type == 2 && credited) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("title", transaction.get("title").getAsString());
                row.addProperty("amount", String.valueOf(transaction.get("amount").getAsInt()));
                row.addProperty("is_credited", transaction.get("credited").getAsBoolean());
                row.addProperty("created_at", transaction.get("created_at").getAsString());
                row.addProperty("currency_symbol", wallet.get("currency_symbol").getAsString());
                rows.add(row);
            }
            rows.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows) {
                list.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", list);
            return answer;
        }
        throw new ApiError(404, "not_found", "no wallet " + walletId);
    }

    /**
     * The booking page (GET bookings/{id}/confirmation): the booking, with its hotel and the stay's
     * amount (a booking made here: what POST bookings charged, as extending or changing it moved it, with what is paid and left to pay; the data file's: the room's
     * price a night, times the nights and the rooms), and its widgets: booking info
     * (hotel, address, dates, status, the way to the hotel), payment (the amount, with its price breakup), while the stay is to come, manage
     * (its cancel CTA), the deal banner (the referral offer), and for an app whose notifications are off a deal
     * banner with the notification nudge.
     */
    private synchronized JsonObject bookingConfirmation(String id, boolean notificationsOff) {
        JsonObject booking = booking(id);
        JsonObject hotel = hotel(booking.get("hotel_id").getAsInt());
        double price = 0;
        for (JsonElement element : hotel.getAsJsonArray("rooms")) {
            if (element.getAsJsonObject().get("category").getAsString().equalsIgnoreCase(string(booking, "room_category"))) {
                price = element.getAsJsonObject().get("price").getAsDouble();
            }
        }
        LocalDate checkIn = LocalDate.parse(booking.get("check_in").getAsString());
        LocalDate checkOut = LocalDate.parse(booking.get("check_out").getAsString());
        int rooms = booking.has("rooms") ? booking.get("rooms").getAsInt() : 1;
        long nights = java.time.temporal.ChronoUnit.DAYS.between(checkIn, checkOut);
        JsonObject placed = placedBookings.get(booking.get("id").getAsString());
        long amount = Math.round(placed != null ? placed.get("final_amount").getAsDouble() : price * nights * rooms);
        double firstNight = placed != null ? (double) amount / nights : price * rooms;
        String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
        LocalDate freeUntil = freeCancellationUntil(hotel, checkIn, booking.has("booked_on") ? LocalDate.parse(booking.get("booked_on").getAsString()) : null);
        JsonObject bookingHotel = new JsonObject();
        bookingHotel.addProperty("id", hotel.get("id").getAsInt());
        bookingHotel.addProperty("name", hotel.get("name").getAsString());
        JsonObject bookingObject = new JsonObject();
        bookingObject.addProperty("id", booking.get("number").getAsInt());
        bookingObject.addProperty("booking_no", booking.get("id").getAsString());
        bookingObject.addProperty("hotel_id", hotel.get("id").getAsInt());
        bookingObject.add("hotel", bookingHotel);
        bookingObject.addProperty("checkin", checkIn.toString());
        bookingObject.addProperty("checkout", checkOut.toString());
        bookingObject.addProperty("status", status);
        bookingObject.addProperty("final_amount", amount);
        bookingObject.addProperty("currency_symbol", "\u20b9");
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH);
        JsonObject infoData = new JsonObject();
        infoData.addProperty("title", hotel.get("name").getAsString());
        infoData.addProperty("subtitle", hotel.get("address").getAsString());
        infoData.addProperty("dates", checkIn.format(day) + " - " + checkOut.format(day));
        infoData.addProperty("status", "cancelled".equals(status) ? "Booking cancelled"
                : "checked_out".equals(status) ? "Stay completed" : "Booking confirmed");
        // The way to the hotel: its place on the map and the data file's written directions, if any.
        JsonObject directions = new JsonObject();
        directions.add("directions", hotel.has("directions") ? hotel.getAsJsonArray("directions").deepCopy() : new JsonArray());
        directions.addProperty("lat", hotel.get("lat").getAsDouble());
        directions.addProperty("lon", hotel.get("lng").getAsDouble());
        JsonObject footerData = new JsonObject();
        footerData.add("directions_data", directions);
        JsonObject infoFooter = new JsonObject();
        infoFooter.add("data", footerData);
        infoData.add("footer", infoFooter);
        JsonArray widgets = new JsonArray();
        widgets.add(widget("booking_info", infoData));
        JsonObject displayAmount = new JsonObject();
        displayAmount.addProperty("category", "display_amount");
        displayAmount.addProperty("title", "Total amount");
        displayAmount.addProperty("amount", "\u20b9" + amount);
        JsonArray amountRows = new JsonArray();
        amountRows.add(displayAmount);
        JsonObject payAtHotel = new JsonObject();
        payAtHotel.addProperty("category", "pay_at_hotel");
        payAtHotel.add("data", amountRows);
        JsonArray paymentOptions = new JsonArray();
        paymentOptions.add(payAtHotel);
        JsonArray breakup = new JsonArray();
        breakup.add(priceRow("type_room_price", "Room price: " + nights + (nights == 1 ? " night" : " nights") + " x " + rooms
                + (rooms == 1 ? " room" : " rooms"), "\u20b9" + amount));
        breakup.add(priceRow("type_final_amount", "Total amount", "\u20b9" + amount));
        if (placed != null) {
            breakup.add(priceRow("type_prepaid_amount", "Paid", "\u20b9" + Math.round(placed.get("get_amount_paid").getAsDouble())));
            breakup.add(priceRow("type_payable_amount", "Left to pay", "\u20b9" + Math.round(placed.get("payable_amount").getAsDouble())));
        }
        JsonObject pricing = new JsonObject();
        pricing.addProperty("heading", "Price breakup");
        pricing.add("price_breakup_list", breakup);
        JsonObject paymentData = new JsonObject();
        paymentData.addProperty("title", "Payment");
        paymentData.add("payment_option_data", paymentOptions);
        paymentData.add("pricing_details", pricing);
        widgets.add(widget("booking_partial_payment", paymentData));
        if (!"cancelled".equals(status) && !"checked_out".equals(status) && !"checked_in".equals(status)) {
            JsonObject cancelCta = new JsonObject();
            cancelCta.addProperty("title", "Cancel booking");
            cancelCta.addProperty("type", "cancel");
            JsonArray ctas = new JsonArray();
            ctas.add(cancelCta);
            JsonObject cancelData = new JsonObject();
            cancelData.addProperty("id", "cancel");
            // The cancel dialog's reasons, and its charge: none until the stay's free cancellation ends, else the first night
            // (a booking made here: its amount over its nights; the data file's: the room's price times the rooms).
            JsonObject cancelReasons = data.getAsJsonObject("cancel_reasons");
            cancelData.addProperty("title", cancelReasons.get("title").getAsString());
            cancelData.add("reasons", cancelReasons.getAsJsonArray("reasons").deepCopy());
            boolean freeCancellation = freeUntil != null && !LocalDate.now().isAfter(freeUntil);
            cancelData.addProperty("charge", freeCancellation ? "No cancellation charge"
                    : "Cancellation charge: \u20b9" + Math.round(firstNight) + " (the first night)");
            // The GST details for the invoice: added, or shown with their GSTIN once saved.
            JsonObject gstCta = new JsonObject();
            gstCta.addProperty("title", booking.has("gst_details")
                    ? "GST details: " + booking.getAsJsonObject("gst_details").get("gstin").getAsString() : "Add GST details");
            gstCta.addProperty("type", "gstn");
            ctas.add(gstCta);
            JsonObject gstnData = new JsonObject();
            gstnData.addProperty("booking_id", booking.get("id").getAsString());
            if (booking.has("gst_details")) {
                gstnData.add("details", booking.getAsJsonObject("gst_details").deepCopy());
            }
            JsonObject manageData = new JsonObject();
            manageData.add("ctas", ctas);
            manageData.add("cancel_data", cancelData);
            manageData.add("gstn_data", gstnData);
            JsonObject manage = widget("booking_manage", manageData);
            manage.addProperty("title", "Manage booking");
            widgets.add(manage);
        }
        if (!"cancelled".equals(status) && !"checked_out".equals(status)) {
            widgets.add(bookingExtension(booking, hotel, price, checkOut, rooms));
        }
        if (hotel.has("house_rules")) {
            widgets.add(importantPoints(hotel.getAsJsonArray("house_rules")));
        }
        widgets.add(rulesAndPolicies(freeUntil, firstNight));
        widgets.add(needHelp(hotel));
        // The deal banner: the data file's referral offer, which opens the page's referral page.
        JsonObject referral = data.getAsJsonObject("referral");
        JsonObject referralDeal = new JsonObject();
        referralDeal.addProperty("type", "referral");
        referralDeal.addProperty("title", referral.get("page_title").getAsString());
        referralDeal.addProperty("subtitle", referral.get("text").getAsString() + " \u20b9" + referral.get("reward_amount").getAsInt()
                + " " + referral.get("sub_title").getAsString());
        referralDeal.addProperty("booking_id", booking.get("id").getAsString());
        JsonArray deals = new JsonArray();
        deals.add(referralDeal);
        JsonObject dealData = new JsonObject();
        dealData.add("content_list", deals);
        widgets.add(widget("banner_deal", dealData));
        if (notificationsOff) {
            // The nudge, in a deal banner of its own (the page drops that banner once notifications are allowed):
            // the data file's notification pre-permission texts, its link the notification permission screen.
            JsonObject nudgeLink = new JsonObject();
            nudgeLink.addProperty("action_url", "https://www.bookingsite.example/notification-permission");
            JsonObject nudgeCta = new JsonObject();
            nudgeCta.add("cta_data", nudgeLink);
            JsonObject nudgeDeal = new JsonObject();
            nudgeDeal.addProperty("type", "notif_nudge");
            JsonObject dialog = prePermissionDialog("notification");
            nudgeDeal.addProperty("title", dialog.get("title").getAsString());
            nudgeDeal.addProperty("subtitle", dialog.get("subtitle").getAsString());
            nudgeDeal.add("cta", nudgeCta);
            JsonArray nudges = new JsonArray();
            nudges.add(nudgeDeal);
            JsonObject nudgeData = new JsonObject();
            nudgeData.add("content_list", nudges);
            widgets.add(widget("banner_deal", nudgeData));
        }
        JsonObject answer = new JsonObject();
        answer.add("booking", bookingObject);
        answer.add("widgets", widgets);
        if ("checked_out".equals(status) && !feedbackGiven.contains(booking.get("number").getAsString())) {
            // A stay that is over and not rated yet: the page's bottom sheet asks for its rating.
            JsonObject feedbackInfo = new JsonObject();
            feedbackInfo.addProperty("text", "How was your stay at " + hotel.get("name").getAsString() + "?");
            feedbackInfo.addProperty("subtitle", "Rate your stay");
            JsonObject feedbackData = new JsonObject();
            feedbackData.addProperty("booking_id", booking.get("number").getAsString());
            feedbackData.add("info", feedbackInfo);
            JsonArray bottomSheet = new JsonArray();
            bottomSheet.add(widget("bcp_feedback_collection", feedbackData));
            answer.add("bottom_sheet_widgets", bottomSheet);
        }
        return answer;
    }

    /**
     * The booking page's extension widget for a stay to come or under way: up to four more nights in a row, each
     * with a room of the booking's category free (besides its own), priced at the room's price a night times the
     * nights and the rooms; its CTA asks POST bookings/{id}/extend with the checkout the calendar picks. With no
     * such night, why, and a CTA to the hotels of the city.
     */
    private JsonObject bookingExtension(JsonObject booking, JsonObject hotel, double price, LocalDate checkOut, int rooms) {
        JsonObject room = null;
        for (JsonElement element : hotel.getAsJsonArray("rooms")) {
            if (element.getAsJsonObject().get("category").getAsString().equalsIgnoreCase(string(booking, "room_category"))) {
                room = element.getAsJsonObject();
            }
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("EEE, d MMM", Locale.ENGLISH);
        JsonArray weeks = new JsonArray();
        for (int nights = 1; nights <= 4 && room != null
                && freeRoomsBesides(booking, hotel.get("id").getAsInt(), room, checkOut.plusDays(nights - 1)) >= rooms; nights++) {
            JsonObject week = new JsonObject();
            week.addProperty("title", "+" + nights + (nights == 1 ? " night" : " nights"));
            week.addProperty("currency_type", "\u20b9");
            week.addProperty("payable_price", Math.round(price * nights * rooms));
            week.addProperty("total_price", Math.round(price * nights * rooms));
            week.addProperty("price_label", "Check out " + checkOut.plusDays(nights).format(day));
            weeks.add(week);
        }
        JsonObject extensionData = new JsonObject();
        if (weeks.size() == 0) {
            String city = "";
            for (JsonElement element : data.getAsJsonArray("cities")) {
                if (element.getAsJsonObject().get("id").getAsInt() == hotel.get("city_id").getAsInt()) {
                    city = element.getAsJsonObject().get("name").getAsString();
                }
            }
            JsonObject nearbyData = new JsonObject();
            nearbyData.addProperty("action_url", "https://www.bookingsite.example/hotels-in-" + city.toLowerCase(Locale.ROOT).replace(' ', '-'));
            JsonObject nearbyCta = new JsonObject();
            nearbyCta.addProperty("title", "See hotels in " + city);
            nearbyCta.add("cta_data", nearbyData);
            JsonObject unavailable = new JsonObject();
            unavailable.addProperty("title", "This stay can't be extended");
            unavailable.addProperty("description", hotel.get("name").getAsString() + " has no " + string(booking, "room_category")
                    + " room free on " + checkOut.format(day));
            unavailable.add("nearby_cta", nearbyCta);
            extensionData.add("unavailable_data", unavailable);
        } else {
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("checkout", checkOut.toString());
            JsonObject body = new JsonObject();
            body.add("body", requestBody);
            JsonObject request = new JsonObject();
            request.addProperty("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/bookings/" + booking.get("id").getAsString() + "/extend");
            request.addProperty("type", "POST");
            request.add("body", body);
            JsonObject ctaData = new JsonObject();
            ctaData.add("request", request);
            JsonObject cta = new JsonObject();
            cta.addProperty("title", "Extend stay");
            cta.addProperty("category", "booking_extension_availability");
            cta.add("cta_data", ctaData);
            extensionData.add("cta", cta);
            extensionData.add("weeks", weeks);
        }
        JsonObject extension = widget("booking_extension", extensionData);
        extension.addProperty("title", "Extend your stay");
        return extension;
    }

    /**
     * Extends a stay to come or under way (POST bookings/{id}/extend, the body's checkout): each added night needs a
     * room of the booking's category free (besides its own), else a 409; a booking made here is charged what the
     * extension widget quoted for them (on its amount; what is left to pay is the amount less what is paid, not below 0).
     * Answers the booking page.
     */
    private synchronized JsonObject extendBooking(String id, JsonObject body) {
        JsonObject booking = booking(id);
        String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
        LocalDate checkOut = LocalDate.parse(booking.get("check_out").getAsString());
        LocalDate newCheckOut = date(string(body, "checkout"), null);
        if ("cancelled".equals(status) || "checked_out".equals(status)) {
            throw new ApiError(409, "conflict", "booking " + id + " can no longer be extended");
        }
        if (newCheckOut == null || !newCheckOut.isAfter(checkOut)) {
            throw new ApiError(400, "bad_request", "the new checkout must be after " + checkOut);
        }
        int hotelId = booking.get("hotel_id").getAsInt();
        JsonObject room = null;
        for (JsonElement element : hotelRoom(hotelId, 1)[0].getAsJsonArray("rooms")) {
            if (element.getAsJsonObject().get("category").getAsString().equalsIgnoreCase(string(booking, "room_category"))) {
                room = element.getAsJsonObject();
            }
        }
        for (LocalDate night = checkOut; night.isBefore(newCheckOut); night = night.plusDays(1)) {
            if (room == null || freeRoomsBesides(booking, hotelId, room, night) < booking.get("rooms").getAsInt()) {
                throw new ApiError(409, "sold_out", string(booking, "room_category") + " is booked up on " + night);
            }
        }
        booking.addProperty("check_out", newCheckOut.toString());
        JsonObject placed = placedBookings.get(booking.get("id").getAsString());
        if (placed != null) {
            long added = Math.round(room.get("price").getAsDouble() * (newCheckOut.toEpochDay() - checkOut.toEpochDay()) * booking.get("rooms").getAsInt());
            placed.addProperty("final_amount", placed.get("final_amount").getAsDouble() + added);
            placed.addProperty("payable_amount", Math.max(0, placed.get("final_amount").getAsDouble() - placed.get("get_amount_paid").getAsDouble()));
        }
        return bookingConfirmation(id, false);
    }

    /** The booking page's important points: the hotel's rules (the data file's policies) as a bullet list. */
    private static JsonObject importantPoints(JsonArray houseRules) {
        return policyWidget("important_points", "Important points", houseRules);
    }

    /**
     * The booking page's rules and policies: the cancellation policy (free until freeUntil, the stay's last day of free
     * cancellation, if any; else the first night is charged, as the cancel sheet charges); the hotel's rules are its important points.
     */
    private static JsonObject rulesAndPolicies(LocalDate freeUntil, double firstNight) {
        JsonArray cancellation = new JsonArray();
        cancellation.add(freeUntil != null
                ? "Free cancellation till " + freeUntil
                        .format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH))
                : "Cancelling costs the first night: \u20b9" + Math.round(firstNight));
        return policyWidget("rules_and_policies", "Rules and policies", cancellation);
    }

    /**
     * The last day of a stay's free cancellation: the hotel's free_cancellation_days before check-in, never before
     * the day the stay was booked (bookedOn, when known); null when the hotel has none.
     */
    private static LocalDate freeCancellationUntil(JsonObject hotel, LocalDate checkIn, LocalDate bookedOn) {
        if (!hotel.has("free_cancellation_days")) {
            return null;
        }
        LocalDate until = checkIn.minusDays(hotel.get("free_cancellation_days").getAsInt());
        return bookedOn != null && until.isBefore(bookedOn) ? bookedOn : until;
    }

    /** A widget of one "bullet_list" policy item, a bullet a line. */
    private static JsonObject policyWidget(String type, String title, JsonArray lines) {
        JsonArray policyItems = new JsonArray();
        policyItems.add(bulletList(lines));
        JsonObject content = new JsonObject();
        content.add("policy_items", policyItems);
        JsonObject widget = widget(type, content);
        widget.addProperty("title", title);
        return widget;
    }

    private static JsonObject bulletList(JsonArray lines) {
        JsonArray bullets = new JsonArray();
        for (JsonElement line : lines) {
            JsonObject bullet = new JsonObject();
            bullet.add("title", line);
            bullets.add(bullet);
        }
        JsonObject bulletList = new JsonObject();
        bulletList.addProperty("type", "bullet_list");
        bulletList.add("bullet_list_data", bullets);
        return bulletList;
    }

    /** The booking page's need help: a call to the hotel (when the data file has its phone), and the FAQs, as the app's own links. */
    private static JsonObject needHelp(JsonObject hotel) {
        JsonArray ctas = new JsonArray();
        if (hotel.has("phone")) {
            ctas.add(linkCta("Call the hotel", "https://www.bookingsite.example/call/" + hotel.get("phone").getAsString()));
        }
        ctas.add(linkCta("FAQs", "https://www.bookingsite.example/faq"));
        JsonObject help = new JsonObject();
        help.addProperty("type", "booking_need_help");
        help.addProperty("title", "Need help?");
        help.add("ctas", ctas);
        return help;
    }

    private static JsonObject linkCta(String title, String actionUrl) {
        JsonObject ctaData = new JsonObject();
        ctaData.addProperty("action_url", actionUrl);
        JsonObject cta = new JsonObject();
        cta.addProperty("title", title);
        cta.add("cta_data", ctaData);
        return cta;
    }

    private static JsonObject priceRow(String type, String title, String price) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("title", title);
        row.addProperty("price", price);
        return row;
    }

    private static JsonObject widget(String type, JsonElement widgetData) {
        JsonObject widget = new JsonObject();
        widget.addProperty("type", type);
        widget.add("data", widgetData);
        return widget;
    }

    private static JsonObject deeplinkCta(String title, String actionUrl) {
        JsonObject ctaData = new JsonObject();
        ctaData.addProperty("action_url", actionUrl);
        JsonObject cta = new JsonObject();
        cta.addProperty("type", "deeplink");
        if (title != null) {
            cta.addProperty("title", title);
        }
        cta.add("cta_data", ctaData);
        return cta;
    }

    /** Puts the rows under the key in the widget's data; false when there are none (the page leaves the widget out). */
    private static boolean listData(JsonObject widget, String key, JsonArray rows) {
        if (rows.size() == 0) {
            return false;
        }
        JsonObject list = new JsonObject();
        list.add(key, rows);
        widget.add("data", list);
        return true;
    }

    private static boolean hotelListData(JsonObject widget, JsonArray hotels) {
        if (!listData(widget, "hotels", hotels)) {
            return false;
        }
        widget.getAsJsonObject("data").addProperty("count", hotels.size());
        widget.addProperty("data_source", "inline");
        return true;
    }

    private static JsonObject widget(String type, int id, JsonObject widgetData) {
        return widget(type, id, null, widgetData);
    }

    private static JsonObject widget(String type, Integer id, String title, JsonObject widgetData) {
        JsonObject widget = new JsonObject();
        widget.addProperty("type", type);
        if (id != null) {
            widget.addProperty("id", id);
        }
        if (title != null) {
            widget.addProperty("title", title);
        }
        widget.add("data", widgetData);
        return widget;
    }

    /**
     * The booking as the modification page reads it (GET bookings/{id}): its hotel, dates, room
     * category (numbered by its place in the hotel's rooms), a room each with its guests, and whether
     * it can still be changed (confirmed, its stay to come).
     */
    private synchronized JsonObject modificationBooking(String id) {
        JsonObject booking = booking(id);
        JsonObject hotel = hotel(booking.get("hotel_id").getAsInt());
        JsonObject category = new JsonObject();
        JsonArray hotelRooms = hotel.getAsJsonArray("rooms");
        int maxGuests = 1;
        for (int i = 0; i < hotelRooms.size(); i++) {
            maxGuests = Math.max(maxGuests, hotelRooms.get(i).getAsJsonObject().get("max_guests").getAsInt());
            if (hotelRooms.get(i).getAsJsonObject().get("category").getAsString().equalsIgnoreCase(string(booking, "room_category"))) {
                category.addProperty("room_category_id", i + 1);
                category.addProperty("room_category_name", hotelRooms.get(i).getAsJsonObject().get("category").getAsString());
            }
        }
        JsonArray rooms = new JsonArray();
        int roomCount = booking.has("rooms") ? booking.get("rooms").getAsInt() : 1;
        for (int i = 0; i < roomCount; i++) {
            JsonObject room = new JsonObject();
            room.addProperty("id", i + 1);
            room.addProperty("no_of_person", booking.has("guests") ? booking.get("guests").getAsInt() : 1);
            rooms.add(room);
        }
        String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
        JsonObject bookingHotel = new JsonObject();
        bookingHotel.addProperty("id", hotel.get("id").getAsInt());
        bookingHotel.addProperty("name", hotel.get("name").getAsString());
        bookingHotel.addProperty("maxPersonsPerRoom", maxGuests);
        bookingHotel.add("formattedCheckinTime", data.get("check_in_time"));
        bookingHotel.add("formattedCheckoutTime", data.get("check_out_time"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", booking.get("number").getAsInt());
        answer.addProperty("booking_no", booking.get("id").getAsString());
        answer.addProperty("hotel_id", hotel.get("id").getAsInt());
        answer.add("hotel", bookingHotel);
        answer.addProperty("checkin", booking.get("check_in").getAsString());
        answer.addProperty("checkout", booking.get("check_out").getAsString());
        answer.addProperty("status", status);
        answer.add("room_category", category);
        answer.add("booking_rooms", rooms);
        answer.addProperty("is_modifiable", "confirmed".equals(status)
                && LocalDate.parse(booking.get("check_in").getAsString()).isAfter(LocalDate.now()));
        return answer;
    }

    /**
     * The rooms of a room category free each day from from_date to to_date (GET
     * hotels/{id}/availability_calendar): its rooms less those other bookings hold that night; the
     * booking being changed (invoice_number) keeps its own.
     */
    private synchronized JsonObject availabilityCalendar(int hotelId, Map<String, String> query) {
        JsonObject room = hotelRoom(hotelId, number(query.get("room_category_id"), 1))[1];
        JsonObject changed = query.get("invoice_number") == null ? null : booking(query.get("invoice_number"));
        LocalDate from = date(query.get("from_date"), LocalDate.now());
        LocalDate to = date(query.get("to_date"), from);
        JsonArray days = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("date", day.toString());
            item.addProperty("available_rooms", freeRoomsBesides(changed, hotelId, room, day));
            days.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", days);
        return answer;
    }

    /**
     * A booking's price with other dates, room category or rooms (POST
     * bookings/{id}/modification_estimate): the category's price a night times the new nights and
     * the rooms (rooms_config, an adults-children pair a room), and how far it is from the booking's
     * amount now (a booking made here: what it is charged); room_category_data prices each category of
     * the hotel for the same stay. A night without enough free rooms (besides the booking's own) is a 409.
     */
    private synchronized JsonObject modificationEstimate(String id, JsonObject body) {
        JsonObject booking = booking(id);
        int hotelId = booking.get("hotel_id").getAsInt();
        JsonObject room = hotelRoom(hotelId, number(string(body, "room_category_id"), 1))[1];
        LocalDate checkIn = date(string(body, "checkin"), null);
        LocalDate checkOut = date(string(body, "checkout"), null);
        int rooms = string(body, "rooms_config") == null ? 1 : string(body, "rooms_config").split(",").length;
        if (checkIn == null || checkOut == null || !checkOut.isAfter(checkIn)) {
            throw new ApiError(400, "bad_request", "checkout must be after checkin");
        }
        long nights = checkOut.toEpochDay() - checkIn.toEpochDay();
        JsonArray categoryPrices = new JsonArray();
        JsonArray hotelRooms = hotelRoom(hotelId, 1)[0].getAsJsonArray("rooms");
        for (int i = 0; i < hotelRooms.size(); i++) {
            boolean free = true;
            for (LocalDate night = checkIn; night.isBefore(checkOut); night = night.plusDays(1)) {
                free &= freeRoomsBesides(booking, hotelId, hotelRooms.get(i).getAsJsonObject(), night) >= rooms;
            }
            JsonObject categoryPrice = new JsonObject();
            categoryPrice.addProperty("room_category_id", i + 1);
            categoryPrice.addProperty("status", free ? "success" : "sold_out");
            categoryPrice.addProperty("amount", hotelRooms.get(i).getAsJsonObject().get("price").getAsLong() * nights * rooms);
            categoryPrices.add(categoryPrice);
        }
        for (LocalDate night = checkIn; night.isBefore(checkOut); night = night.plusDays(1)) {
            if (freeRoomsBesides(booking, hotelId, room, night) < rooms) {
                throw new ApiError(409, "sold_out", room.get("category").getAsString() + " is booked up on " + night);
            }
        }
        long amount = room.get("price").getAsLong() * nights * rooms;
        long now = 0;
        for (JsonElement element : hotelRooms) {
            if (element.getAsJsonObject().get("category").getAsString().equalsIgnoreCase(string(booking, "room_category"))) {
                now = element.getAsJsonObject().get("price").getAsLong() * booking.get("rooms").getAsInt()
                        * (LocalDate.parse(booking.get("check_out").getAsString()).toEpochDay()
                        - LocalDate.parse(booking.get("check_in").getAsString()).toEpochDay());
            }
        }
        JsonObject placed = placedBookings.get(booking.get("id").getAsString());
        if (placed != null) {
            now = Math.round(placed.get("final_amount").getAsDouble());
        }
        JsonObject priceDetails = new JsonObject();
        priceDetails.addProperty("currency_symbol", "\u20b9");
        priceDetails.addProperty("amount", amount);
        priceDetails.addProperty("final_amount", amount);
        priceDetails.addProperty("payable_amount", amount);
        if (amount != now) {
            priceDetails.addProperty("price_change_info", String.format(Locale.ENGLISH, "\u20b9%,d %s than the booking now",
                    Math.abs(amount - now), amount > now ? "more" : "less"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("checkin", checkIn.toString());
        answer.addProperty("checkout", checkOut.toString());
        answer.addProperty("amount", amount);
        answer.add("price_breakup", priceDetails);
        answer.add("room_category_data", categoryPrices);
        return answer;
    }

    /**
     * Changes a booking whose stay is still to come (POST bookings/{id}/modify): the body's checkin,
     * checkout and room_category_id, and a room each of guests_config (the data file keeps one guest
     * count for every room: the first room's), when each night has a room free (besides its own); a booking made
     * here is charged the estimate's amount (the category's price a night times the nights and the rooms), what is
     * left to pay being that amount less what is paid (not below 0). Answers the booking as GET bookings/{id} reads it.
     */
    private synchronized JsonObject modifyBooking(String id, JsonObject body) {
        JsonObject booking = booking(id);
        JsonObject before = modificationBooking(id);
        if (!before.get("is_modifiable").getAsBoolean()) {
            throw new ApiError(409, "conflict", "booking " + id + " can no longer be changed");
        }
        int hotelId = booking.get("hotel_id").getAsInt();
        JsonObject room = hotelRoom(hotelId, body.has("room_category_id") ? body.get("room_category_id").getAsInt()
                : before.getAsJsonObject("room_category").get("room_category_id").getAsInt())[1];
        LocalDate checkIn = date(string(body, "checkin"), LocalDate.parse(booking.get("check_in").getAsString()));
        LocalDate checkOut = date(string(body, "checkout"), LocalDate.parse(booking.get("check_out").getAsString()));
        int rooms = body.has("guests_config") ? body.getAsJsonArray("guests_config").size() : booking.get("rooms").getAsInt();
        if (!checkOut.isAfter(checkIn) || checkIn.isBefore(LocalDate.now())) {
            throw new ApiError(400, "bad_request", "the stay must start from today and checkout be after checkin");
        }
        for (LocalDate night = checkIn; night.isBefore(checkOut); night = night.plusDays(1)) {
            if (freeRoomsBesides(booking, hotelId, room, night) < rooms) {
                throw new ApiError(409, "sold_out", room.get("category").getAsString() + " is booked up on " + night);
            }
        }
        booking.addProperty("check_in", checkIn.toString());
        booking.addProperty("check_out", checkOut.toString());
        booking.addProperty("room_category", room.get("category").getAsString());
        booking.addProperty("rooms", rooms);
        if (body.has("guests_config")) {
            booking.addProperty("guests", body.getAsJsonArray("guests_config").get(0).getAsJsonObject().get("guests").getAsInt());
        }
        JsonObject placed = placedBookings.get(booking.get("id").getAsString());
        if (placed != null) {
            double amount = room.get("price").getAsLong() * (checkOut.toEpochDay() - checkIn.toEpochDay()) * rooms;
            placed.addProperty("payable_amount", Math.max(0, amount - placed.get("get_amount_paid").getAsDouble()));
            placed.addProperty("final_amount", amount);
        }
        return modificationBooking(id);
    }

    /**
     * The room categories a booking being changed can move to for checkin..checkout (POST
     * hotels/{id}/availability with its invoice_number): each with its guests a room and the rooms
     * free on each night (besides the booking's own), numbered by their place in the hotel's rooms.
     */
    private synchronized JsonArray modificationRoomCategories(JsonObject booking, String checkInText, String checkOutText) {
        int hotelId = booking.get("hotel_id").getAsInt();
        LocalDate checkIn = date(checkInText, LocalDate.parse(booking.get("check_in").getAsString()));
        LocalDate checkOut = date(checkOutText, LocalDate.parse(booking.get("check_out").getAsString()));
        JsonArray hotelRooms = hotelRoom(hotelId, 1)[0].getAsJsonArray("rooms");
        JsonArray categories = new JsonArray();
        for (int i = 0; i < hotelRooms.size(); i++) {
            JsonObject room = hotelRooms.get(i).getAsJsonObject();
            int free = room.get("count").getAsInt();
            for (LocalDate night = checkIn; night.isBefore(checkOut); night = night.plusDays(1)) {
                free = Math.min(free, freeRoomsBesides(booking, hotelId, room, night));
            }
            JsonObject category = new JsonObject();
            category.addProperty("id", i + 1);
            category.addProperty("name", room.get("category").getAsString());
            category.addProperty("available_rooms", free);
            category.addProperty("max_occupancy_allowed", room.get("max_guests").getAsInt());
            categories.add(category);
        }
        return categories;
    }

    /** The rooms of the category free on a night, besides those of the booking given (if any) and of cancelled ones. */
    private int freeRoomsBesides(JsonObject besides, int hotelId, JsonObject room, LocalDate night) {
        int free = room.get("count").getAsInt();
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (booking != besides && booking.get("hotel_id").getAsInt() == hotelId
                    && booking.get("room_category").getAsString().equals(room.get("category").getAsString())
                    && !"cancelled".equals(string(booking, "status"))
                    && !night.isBefore(LocalDate.parse(booking.get("check_in").getAsString()))
                    && night.isBefore(LocalDate.parse(booking.get("check_out").getAsString()))) {
                free -= booking.get("rooms").getAsInt();
            }
        }
        return free;
    }

    /** Cancels a booking whose stay is still to come (POST bookings/{id}/cancel, the body's reason_id). */
    /**
     * The menu of the booking's hotel for a meal type (GET bookings/{id}/food_menu?meal_type=): a category for each of
     * the hotel's menus of that meal (the data file's hotel "meals"), with its dishes, and the hotel's meal discount.
     */
    private JsonObject foodMenu(String bookingId, String mealType) {
        JsonObject meals = hotel(booking(bookingId).get("hotel_id").getAsInt()).getAsJsonObject("meals");
        JsonArray categories = new JsonArray();
        JsonObject answer = new JsonObject();
        if (meals != null) {
            for (JsonElement element : meals.getAsJsonArray("menus")) {
                JsonObject menu = element.getAsJsonObject();
                if (menu.get("meal_type").getAsString().equalsIgnoreCase(mealType)) {
                    JsonObject category = new JsonObject();
                    category.addProperty("id", categories.size() + 1);
                    category.addProperty("name", menu.get("category").getAsString());
                    category.add("menu_items", menu.get("items"));
                    categories.add(category);
                }
            }
            answer.add("discount", meals.get("discount"));
        }
        answer.add("menu_categories", categories);
        return answer;
    }

    /**
     * An order from a booking's menu (POST bookings/{id}/food_orders, its "food_order"): each dish at the menu's price
     * for the meal (a dish not on it, or an order of nothing, is refused), less the meal discount where the order
     * reaches its minimum (flat, or a percentage up to its maximum); kept with the booking ("food_orders") and
     * answered with its amount and status "placed".
     */
    private synchronized JsonObject foodOrder(String bookingId, JsonObject body) {
        JsonObject order = body.getAsJsonObject("food_order");
        JsonObject menu = foodMenu(bookingId, order.get("meal_type").getAsString());
        double total = 0;
        for (JsonElement element : order.getAsJsonArray("food_order_items")) {
            JsonObject line = element.getAsJsonObject();
            JsonObject dish = null;
            for (JsonElement category : menu.getAsJsonArray("menu_categories")) {
                for (JsonElement item : category.getAsJsonObject().getAsJsonArray("menu_items")) {
                    if (item.getAsJsonObject().get("id").getAsInt() == line.get("food_menu_item_id").getAsInt()) {
                        dish = item.getAsJsonObject();
                    }
                }
            }
            if (dish == null) {
                throw new ApiError(422, "unknown_dish", "no dish " + line.get("food_menu_item_id").getAsInt() + " on the menu");
            }
            total += dish.get("price").getAsDouble() * line.get("quantity").getAsInt();
        }
        if (total <= 0) {
            throw new ApiError(422, "empty_order", "an order needs a dish");
        }
        JsonObject discount = menu.getAsJsonObject("discount");
        double off = 0;
        if (discount != null && total >= discount.get("minimum_value").getAsDouble()) {
            off = "FLAT".equals(discount.get("type").getAsString()) ? Math.min(discount.get("discount_value").getAsDouble(), total)
                    : Math.min(total * discount.get("discount_percent").getAsDouble() / 100, discount.get("maximum_discount").getAsDouble());
        }
        order.addProperty("amount", total - off);
        order.addProperty("status", "placed");
        JsonObject booking = booking(bookingId);
        if (!booking.has("food_orders")) {
            booking.add("food_orders", new JsonArray());
        }
        booking.getAsJsonArray("food_orders").add(order);
        JsonObject answer = new JsonObject();
        answer.add("food_order", order);
        return answer;
    }

    /**
     * The booking's GST details (POST bookings/{id}/gst_details): a name, an address, a GSTIN of 15
     * characters (state code, PAN, entity number, "Z", check character), a 10-digit contact and an
     * email; anything else is a 422. The booking keeps them; the booking page shows them.
     */
    private synchronized JsonObject saveGstDetails(String id, JsonObject body) {
        JsonObject booking = booking(id);
        String gstin = string(body, "gstin") == null ? "" : string(body, "gstin").trim().toUpperCase(Locale.ROOT);
        if (!gstin.matches("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]")) {
            throw new ApiError(422, "invalid_gstin", "GSTIN " + gstin + " is not valid");
        }
        String contact = string(body, "contact") == null ? "" : string(body, "contact").trim();
        if (string(body, "name") == null || string(body, "name").isBlank() || string(body, "address") == null
                || string(body, "address").isBlank() || !contact.matches("\\d{10}")
                || string(body, "email") == null || !string(body, "email").contains("@")) {
            throw new ApiError(422, "invalid_gst_details", "name, address, a 10-digit contact and an email are required");
        }
        JsonObject details = new JsonObject();
        details.addProperty("name", string(body, "name").trim());
        details.addProperty("address", string(body, "address").trim());
        details.addProperty("gstin", gstin);
        details.addProperty("contact", contact);
        details.addProperty("email", string(body, "email").trim());
        booking.add("gst_details", details);
        JsonObject answer = new JsonObject();
        answer.addProperty("booking_no", booking.get("id").getAsString());
        answer.add("details", details.deepCopy());
        return answer;
    }

    private synchronized JsonObject cancelBooking(String id, JsonObject body) {
        JsonObject booking = booking(id);
        String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
        if ("cancelled".equals(status) || "checked_out".equals(status) || "checked_in".equals(status)) {
            throw new ApiError(409, "conflict", "booking " + id + " is " + status);
        }
        booking.addProperty("status", "cancelled");
        if (body != null && body.has("reason_id")) {
            booking.add("cancel_reason_id", body.get("reason_id").deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("booking_no", booking.get("id").getAsString());
        answer.addProperty("status", "cancelled");
        return answer;
    }

    private JsonObject booking(String id) {
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.get("id").getAsString().equals(id)
                    || booking.has("number") && booking.get("number").getAsString().equals(id)) {
                return booking;
            }
        }
        throw new ApiError(404, "not_found", "no booking " + id);
    }

    /**
     * A page (10 a page) of the bookings of the user that user_id names, latest check-in first,
     * each a "booking_card" widget: the booking, its hotel's name, city, image and way there, the stay's
     * dates, its status label, its main CTA and, for a stay to come, its soft check-in.
     */
    private JsonObject bookingsList(Map<String, String> query) {
        int userId = number(query.get("user_id"), 0);
        int page = Math.max(1, number(query.get("page"), 1));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.has("user_id") && booking.get("user_id").getAsInt() == userId) {
                mine.add(booking);
            }
        }
        mine.sort((a, b) -> b.get("check_in").getAsString().compareTo(a.get("check_in").getAsString()));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
        DateTimeFormatter dayAndYear = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        JsonArray widgets = new JsonArray();
        for (JsonObject booking : mine.subList(Math.min((page - 1) * 10, mine.size()), Math.min(page * 10, mine.size()))) {
            JsonObject hotel = null;
            for (JsonElement element : data.getAsJsonArray("hotels")) {
                if (element.getAsJsonObject().get("id").getAsInt() == booking.get("hotel_id").getAsInt()) {
                    hotel = element.getAsJsonObject();
                }
            }
            String cityName = null;
            for (JsonElement element : data.getAsJsonArray("cities")) {
                if (hotel != null && element.getAsJsonObject().get("id").getAsInt() == hotel.get("city_id").getAsInt()) {
                    cityName = element.getAsJsonObject().get("name").getAsString();
                }
            }
            JsonObject bookingHotel = new JsonObject();
            bookingHotel.addProperty("id", booking.get("hotel_id").getAsInt());
            bookingHotel.addProperty("name", hotel == null ? null : hotel.get("name").getAsString());
            if (hotel != null) {
                bookingHotel.addProperty("latitude", hotel.get("lat").getAsDouble());
                bookingHotel.addProperty("longitude", hotel.get("lng").getAsDouble());
                bookingHotel.add("directions", hotel.has("directions") ? hotel.getAsJsonArray("directions").deepCopy() : new JsonArray());
            }
            JsonObject bookingData = new JsonObject();
            bookingData.addProperty("id", booking.get("number").getAsInt());
            bookingData.addProperty("booking_no", booking.get("id").getAsString());
            bookingData.addProperty("hotel_id", booking.get("hotel_id").getAsInt());
            bookingData.addProperty("status", booking.has("status") ? booking.get("status").getAsString() : "confirmed");
            bookingData.addProperty("checkin", booking.get("check_in").getAsString());
            bookingData.addProperty("checkout", booking.get("check_out").getAsString());
            bookingData.addProperty("city", cityName);
            bookingData.add("hotel", bookingHotel);
            LocalDate checkIn = LocalDate.parse(booking.get("check_in").getAsString());
            LocalDate checkOut = LocalDate.parse(booking.get("check_out").getAsString());
            JsonObject card = new JsonObject();
            card.add("booking_data", bookingData);
            card.addProperty("hotel_name", hotel == null ? null : hotel.get("name").getAsString());
            card.addProperty("hotel_city", cityName);
            card.addProperty("checkin_checkout", (checkIn.getYear() == checkOut.getYear() ? checkIn.format(day)
                    : checkIn.format(dayAndYear)) + " - " + checkOut.format(dayAndYear));
            // The card's status label, and its main CTA: the way to the hotel for a stay to come or
            // under way, the hotel's page to book it again once the stay is over or cancelled.
            String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
            JsonObject label = new JsonObject();
            label.addProperty("text", "checked_in".equals(status) ? "Checked in" : "checked_out".equals(status) ? "Completed"
                    : "cancelled".equals(status) ? "Cancelled" : "Upcoming");
            card.add("info_data", label);
            JsonObject primaryCta = new JsonObject();
            if ("checked_out".equals(status) || "cancelled".equals(status)) {
                primaryCta.addProperty("title", "Book again");
                primaryCta.addProperty("category", "book_again");
                JsonObject ctaData = new JsonObject();
                ctaData.addProperty("action_url", "https://www.bookingsite.example/h/" + booking.get("hotel_id").getAsInt());
                primaryCta.add("cta_data", ctaData);
            } else {
                primaryCta.addProperty("title", "Directions");
                primaryCta.addProperty("category", "directions");
            }
            JsonArray primaryCtas = new JsonArray();
            primaryCtas.add(primaryCta);
            card.add("primary_cta", primaryCtas);
            if ("confirmed".equals(status)) {
                // A stay to come can be checked in ahead of the arrival (soft check-in).
                JsonObject checkInData = new JsonObject();
                checkInData.addProperty("action_url", "https://www.bookingsite.example/softCheckIn?bookingId=" + booking.get("id").getAsString());
                JsonObject checkInCta = new JsonObject();
                checkInCta.addProperty("category", "soft_check_in");
                checkInCta.add("cta_data", checkInData);
                JsonObject softCheckIn = new JsonObject();
                softCheckIn.addProperty("title", "Check in");
                softCheckIn.add("cta", checkInCta);
                JsonArray secondaryCtas = new JsonArray();
                secondaryCtas.add(softCheckIn);
                card.add("secondary_ctas", secondaryCtas);
            }
            JsonObject widget = widget("booking_card", card);
            widgets.add(widget);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_pages", Math.max(1, (mine.size() + 9) / 10));
        pagination.addProperty("current_page", page);
        JsonObject answer = new JsonObject();
        answer.add("widgets", widgets);
        answer.add("pagination", pagination);
        return answer;
    }

    private static boolean checkedIn(JsonObject booking) {
        return booking.has("status") && "checked_in".equals(booking.get("status").getAsString());
    }

    /**
     * The SOS help of a booking: valid only while the guest is checked in; an option that calls
     * the API gets the ticket URL of this booking, and "{hotel_phone}" in a link is the booking's hotel's phone.
     */
    private JsonObject sos(String bookingId) {
        JsonObject booking = booking(bookingId);
        JsonObject answer = new JsonObject();
        answer.addProperty("sos_valid", checkedIn(booking));
        JsonObject hotel = hotel(booking.get("hotel_id").getAsInt());
        JsonObject dialog = GSON.fromJson(data.getAsJsonObject("sos").toString()
                .replace("{hotel_phone}", hotel.has("phone") ? hotel.get("phone").getAsString() : ""), JsonObject.class);
        for (JsonElement option : dialog.getAsJsonArray("options")) {
            JsonObject apiInfo = option.getAsJsonObject().getAsJsonObject("api_info");
            if (apiInfo != null) {
                apiInfo.addProperty("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/bookings/" + bookingId + "/" + apiInfo.remove("path").getAsString());
            }
        }
        answer.add("dialog", dialog);
        return answer;
    }

    /**
     * The feedback form of a booking (GET bookings/{number}/feedback_data): the booking, the
     * questionnaire of the data file (its sections ask for a review of the given length only when
     * review_mandatory is true) and the photo upload popup's text.
     */
    private JsonObject feedbackData(String bookingId, Map<String, String> query) {
        JsonObject booking = booking(bookingId);
        JsonObject questionnaire = data.getAsJsonObject("feedback_questionnaire").deepCopy();
        JsonElement charCount = questionnaire.remove("review_mandatory_char_count");
        JsonElement upload = questionnaire.remove("upload_view_data");
        if ("true".equals(query.get("review_mandatory"))) {
            for (JsonElement section : questionnaire.getAsJsonArray("sections")) {
                section.getAsJsonObject().add("review_mandatory_char_count", charCount);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", booking.get("number").getAsInt());
        out.addProperty("hotel_id", booking.get("hotel_id").getAsInt());
        JsonObject answer = new JsonObject();
        answer.add("booking", out);
        answer.add("questionnaire", questionnaire);
        answer.add("uploadViewData", upload);
        return answer;
    }

    /**
     * The feedback asked during a stay (GET bookings/{number}/in_stay_feedback): while the guest is
     * checked in, the booking with its hotel and the data file's questionnaire; otherwise no
     * questionnaire, so the home screen shows no feedback bar.
     */
    private JsonObject inStayFeedback(String bookingId) {
        JsonObject booking = booking(bookingId);
        JsonObject answer = new JsonObject();
        if (!checkedIn(booking)) {
            return answer;
        }
        JsonObject hotel = new JsonObject();
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            if (h.getAsJsonObject().get("id").getAsInt() == booking.get("hotel_id").getAsInt()) {
                hotel.addProperty("id", h.getAsJsonObject().get("id").getAsInt());
                hotel.addProperty("name", h.getAsJsonObject().get("name").getAsString());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", booking.get("number").getAsInt());
        out.addProperty("status", booking.get("status").getAsString());
        out.add("hotel", hotel);
        JsonObject questionnaire = data.getAsJsonObject("feedback_questionnaire").deepCopy();
        questionnaire.remove("review_mandatory_char_count");
        questionnaire.remove("upload_view_data");
        questionnaire.addProperty("id", "in_stay_" + booking.get("number").getAsString());
        questionnaire.add("metaData", data.get("in_stay_questionnaire_meta").deepCopy());
        JsonArray questionnaires = new JsonArray();
        questionnaires.add(questionnaire);
        answer.add("booking", out);
        answer.add("questionnaires", questionnaires);
        return answer;
    }

    /** A photo of the stay added to a booking's feedback (POST bookings/{number}/feedback_images). */
    private JsonObject feedbackImage(String bookingId, byte[] upload) {
        String number = booking(bookingId).get("number").getAsString();
        if (upload.length == 0) {
            throw new ApiError(400, "bad_request", "no file");
        }
        int count = feedbackImages.merge(number, 1, Integer::sum);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "image " + count + " of booking " + number + " uploaded");
        answer.addProperty("url", "/feedback_images/" + number + "/" + count);
        return answer;
    }

    /**
     * A guest's feedback on a booking (POST booking_feedback): the rating must be one that the
     * questionnaire offers, and a booking takes one feedback.
     */
    private JsonObject bookingFeedback(JsonObject body) {
        JsonObject booking = booking(string(body, "receiverEntityUniqId"));
        String rating = string(body, "selectedLabel");
        boolean offered = false;
        for (JsonElement section : data.getAsJsonObject("feedback_questionnaire").getAsJsonArray("sections")) {
            offered |= section.getAsJsonObject().getAsJsonArray("possibleLabels").contains(new com.google.gson.JsonPrimitive(String.valueOf(rating)));
        }
        if (!offered) {
            throw new ApiError(422, "invalid_rating", "no rating " + rating);
        }
        String number = booking.get("number").getAsString();
        if (!feedbackGiven.add(number)) {
            throw new ApiError(409, "already_rated", "booking " + number + " has its feedback");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("booking_id", booking.get("number").getAsInt());
        answer.addProperty("rating", rating);
        answer.add("responseJson", body.get("responseJson"));
        return answer;
    }

    /**
     * The soft check-in page of a booking: the stay (hotel, room, dates), the rewards of the data
     * file's soft_check_in, and the lock button, unlocked once the guest is checked in (then with the
     * hotel's check-out time, the data file's check_out_time, and the entry of the room number).
     */
    private JsonObject softCheckIn(String bookingId) {
        JsonObject booking = booking(bookingId);
        JsonObject page = data.getAsJsonObject("soft_check_in");
        String hotelName = null;
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            if (element.getAsJsonObject().get("id").getAsInt() == booking.get("hotel_id").getAsInt()) {
                hotelName = element.getAsJsonObject().get("name").getAsString();
            }
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
        JsonArray stay = new JsonArray();
        stay.add(booking.get("room_category").getAsString() + " room");
        stay.add("Check-in " + LocalDate.parse(booking.get("check_in").getAsString()).format(day));
        stay.add("Check-out " + LocalDate.parse(booking.get("check_out").getAsString()).format(day));
        JsonArray widgets = new JsonArray();
        JsonObject header = widget("offer_description", new JsonObject());
        widgets.add(header);
        widgets.add(titleSubtitles(hotelName, stay));
        widgets.add(titleSubtitles(page.get("rewards_title").getAsString(), page.getAsJsonArray("rewards").deepCopy()));
        boolean checkedIn = checkedIn(booking);
        if (!checkedIn) {
            JsonObject cta = new JsonObject();
            cta.addProperty("title", page.get("location_cta").getAsString());
            JsonObject locationData = new JsonObject();
            locationData.addProperty("title", page.get("location_title").getAsString());
            locationData.addProperty("sub_title", page.get("location_subtitle").getAsString());
            locationData.add("cta", cta);
            JsonObject location = widget("location_widget", locationData);
            widgets.add(location);
        }
        if (checkedIn) {
            JsonObject checkoutData = new JsonObject();
            checkoutData.addProperty("title", page.get("checkout_title").getAsString());
            checkoutData.addProperty("subtitle", "Check out by " + data.get("check_out_time").getAsString() + " on "
                    + LocalDate.parse(booking.get("check_out").getAsString()).format(day));
            JsonObject checkout = widget("title_subtitle_image", checkoutData);
            widgets.add(checkout);
            JsonObject roomCta = new JsonObject();
            roomCta.add("title", page.get("room_number_cta"));
            JsonObject roomData = new JsonObject();
            roomData.add("title", page.get("room_number_title"));
            roomData.addProperty("room_title", booking.has("room_number") ? "Room " + booking.get("room_number").getAsString()
                    : booking.get("room_category").getAsString() + " room");
            roomData.addProperty("room_subtitle", hotelName);
            roomData.add("fallback_room_text", page.get("room_number_fallback"));
            roomData.add("cta", roomCta);
            JsonObject roomNumber = widget("room_number_widget", roomData);
            widgets.add(roomNumber);
        }
        JsonObject button = new JsonObject();
        button.addProperty("title", page.get(checkedIn ? "unlocked_title" : "locked_title").getAsString());
        button.addProperty("state", checkedIn ? "unlock_state" : "lock_state");
        JsonObject lock = widget("lock_unlock_button", button);
        widgets.add(lock);
        JsonObject answer = new JsonObject();
        answer.add("theme", page.get("theme"));
        answer.add("widgets", widgets);
        return answer;
    }

    private static JsonObject titleSubtitles(String title, JsonArray lines) {
        JsonObject widgetData = new JsonObject();
        widgetData.addProperty("title", title);
        widgetData.add("desc_list", lines);
        return widget("title_subtitles", widgetData);
    }

    /**
     * Checks the guest of a booking in where they stand ({"lat", "lng"}): within the data file's
     * max_distance_m of the hotel; a stay that is over or cancelled is refused.
     */
    private void checkIn(String bookingId, JsonObject body) {
        JsonObject booking = booking(bookingId);
        String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
        if ("checked_out".equals(status) || "cancelled".equals(status)) {
            throw new ApiError(409, "not_checkable", "This stay is " + status.replace('_', ' '));
        }
        if (body == null || !body.has("lat") || !body.has("lng")) {
            throw new ApiError(422, "no_location", "Your location is needed to check in");
        }
        JsonObject hotel = hotel(booking.get("hotel_id").getAsInt());
        double lat1 = Math.toRadians(body.get("lat").getAsDouble());
        double lat2 = Math.toRadians(hotel.get("lat").getAsDouble());
        double dLng = Math.toRadians(hotel.get("lng").getAsDouble() - body.get("lng").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double meters = 2 * 6_371_000 * Math.asin(Math.sqrt(a));
        if (meters > data.getAsJsonObject("soft_check_in").get("max_distance_m").getAsDouble()) {
            throw new ApiError(422, "too_far", String.format(Locale.ENGLISH, "You are %.1f km from %s: check in at the hotel",
                    meters / 1000, hotel.get("name").getAsString()));
        }
        booking.addProperty("status", "checked_in");
    }

    /** The room number that the guest of a checked-in booking gives; refused outside the stay or when empty. */
    private void saveRoomNumber(String bookingId, JsonObject body) {
        JsonObject booking = booking(bookingId);
        if (!checkedIn(booking)) {
            throw new ApiError(409, "not_in_stay", "booking " + bookingId + " is not in its stay");
        }
        if (body.get("room_number").getAsString().trim().isEmpty()) {
            throw new ApiError(422, "no_room_number", "Enter your room number");
        }
        booking.addProperty("room_number", body.get("room_number").getAsString().trim());
    }

    /** A safety request raised for a checked-in booking; refused for any other. */
    private JsonObject sosTicket(String bookingId) {
        JsonObject booking = booking(bookingId);
        if (!checkedIn(booking)) {
            throw new ApiError(409, "not_in_stay", "booking " + bookingId + " is not in its stay");
        }
        JsonObject toast = new JsonObject();
        toast.addProperty("text", "Request raised for booking " + bookingId + "; the hotel will call you");
        toast.addProperty("icon", 3);
        JsonObject answer = new JsonObject();
        answer.add("bottom_toast", toast);
        return answer;
    }

    /**
     * Marks a review helpful ({"is_up_vote": true}) or takes the mark back (false); the body may
     * instead carry the last answer's request_body as the text "upvote_request_json". The answer
     * holds the review's new count and the body that undoes this vote.
     */
    private JsonObject markHelpful(int reviewId, JsonObject body) {
        JsonObject review = null;
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            if (element.getAsJsonObject().get("id").getAsInt() == reviewId) {
                review = element.getAsJsonObject();
            }
        }
        if (review == null) {
            throw new ApiError(404, "not_found", "no review " + reviewId);
        }
        if (body != null && body.has("upvote_request_json")) {
            body = GSON.fromJson(body.get("upvote_request_json").getAsString(), JsonObject.class);
        }
        if (body == null || !body.has("is_up_vote")) {
            throw new ApiError(400, "bad_request", "is_up_vote is required");
        }
        boolean upVote = body.get("is_up_vote").getAsBoolean();
        int upvotes = review.get("upvotes").getAsInt();
        if (upVote || upvotes > 0) {
            upvotes += upVote ? 1 : -1;
        }
        review.addProperty("upvotes", upvotes);
        JsonObject next = new JsonObject();
        next.addProperty("is_up_vote", !upVote);
        next.addProperty("review_id", reviewId);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("no_of_upvotes", String.valueOf(upvotes));
        answer.addProperty("is_up_vote", upVote);
        answer.addProperty("request_body", next.toString());
        return answer;
    }

    /** The page a site link names: a city's hotels (hotels-in-CITY), else a 404. */
    private JsonObject routeResolver(Map<String, String> query) {
        String url = query.getOrDefault("url", "");
        String path = java.net.URI.create(url).getPath();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            String name = element.getAsJsonObject().get("name").getAsString();
            if (path.matches("(/[a-z]{2})?/hotels-in-" + name.toLowerCase(java.util.Locale.ROOT).replace(' ', '-') + "/?")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("type", "city");
                answer.addProperty("city", name);
                return answer;
            }
        }
        throw new ApiError(404, "not_found", "no page for " + url);
    }

    /** All cities, each with its localities as popular_location. */
    private JsonObject cities() {
        JsonArray cities = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            JsonObject country = country(city.get("country").getAsString());
            JsonObject out = new JsonObject();
            out.addProperty("id", city.get("id").getAsInt());
            out.addProperty("name", city.get("name").getAsString());
            out.addProperty("state_id", city.get("state_id").getAsInt());
            out.addProperty("state_name", city.get("state_name").getAsString());
            out.addProperty("is_popular", city.get("is_popular").getAsBoolean());
            out.addProperty("status", "Active");
            out.addProperty("countryName", country.get("name").getAsString());
            out.addProperty("countryId", country.get("id").getAsInt());
            JsonArray localities = new JsonArray();
            for (JsonElement l : data.getAsJsonArray("localities")) {
                JsonObject locality = l.getAsJsonObject();
                if (locality.get("city_id").getAsInt() == city.get("id").getAsInt()) {
                    JsonObject location = new JsonObject();
                    location.addProperty("name", locality.get("name").getAsString());
                    location.addProperty("lat", locality.get("lat").getAsDouble());
                    location.addProperty("lng", locality.get("lng").getAsDouble());
                    location.addProperty("isPopular", locality.get("popular").getAsBoolean());
                    location.addProperty("countryId", country.get("id").getAsInt());
                    localities.add(location);
                }
            }
            out.add("popular_location", localities);
            out.addProperty("widgets_enabled", localities.size() > 0);
            cities.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("cities", cities);
        answer.addProperty("count", cities.size());
        answer.addProperty("timestamp", System.currentTimeMillis());
        return answer;
    }

    /**
     * The drawer's menu sections from the data file; the wallets section lists each wallet of the
     * user with its balance.
     */
    private JsonObject navigationDrawer(Integer userId) {
        JsonArray widgets = new JsonArray();
        int id = 1;
        for (JsonElement element : data.getAsJsonArray("navigation_drawer")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            section.addProperty("id", id++);
            if ("menu_section_wallets".equals(section.get("type").getAsString())) {
                JsonArray wallets = new JsonArray();
                for (JsonObject wallet : walletsOf(userId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("type", "sub_menu_" + wallet.get("type").getAsString());
                    item.addProperty("title", wallet.get("type").getAsString());
                    item.addProperty("sub_title", String.valueOf((int) balance(wallet)));
                    wallets.add(item);
                }
                JsonObject content = new JsonObject();
                content.add("content_list", wallets);
                section.add("data", content);
            }
            widgets.add(section);
        }
        JsonObject menu = new JsonObject();
        menu.add("menu_widgets", widgets);
        JsonObject answer = new JsonObject();
        answer.add("data", menu);
        return answer;
    }

    /** The notice of the account-cancellation screen, from the data file. */
    /** Keeps the user's WhatsApp opt-in ("wa_opt_in") and answers with it. */
    private JsonObject whatsAppOptIn(JsonObject body) {
        if (body == null || !body.has("wa_opt_in") || !body.get("wa_opt_in").isJsonPrimitive()
                || !body.getAsJsonPrimitive("wa_opt_in").isBoolean()) {
            throw new ApiError(400, "bad_request", "wa_opt_in (true or false) is required");
        }
        whatsAppOptIn = body.get("wa_opt_in").getAsBoolean();
        JsonObject answer = new JsonObject();
        answer.addProperty("wa_opt_in", whatsAppOptIn);
        return answer;
    }

    private JsonObject cancelAccountWidget() {
        JsonObject widget = new JsonObject();
        widget.addProperty("widget_id", 1);
        widget.add("data", data.getAsJsonObject("cancel_account_notice").deepCopy());
        JsonObject answer = new JsonObject();
        answer.add("my6_cancel_account_widget_widget", widget);
        return answer;
    }

    /**
     * Saves the profile fields that the body gives (a user named by its id) on that user and
     * answers the user as stored; first_name and last_name are kept and make its name. An unknown id is a 404; an email
     * without an @ is refused (400), as signUp refuses it.
     */
    private synchronized JsonObject updateProfile(JsonObject body) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (body.has("id") && user.get("id").getAsInt() == body.get("id").getAsInt()) {
                if (body.has("email") && !String.valueOf(string(body, "email")).contains("@")) {
                    throw new ApiError(400, "bad_request", "Please enter a valid email address");
                }
                for (String field : new String[]{"email", "phone", "country_code", "sex", "date_of_birth", "city"}) {
                    if (body.has(field)) {
                        user.add(field, body.get(field));
                    }
                }
                if (body.has("name")) {
                    user.add("name", body.get("name"));
                }
                if (body.has("gstn_detail")) {
                    user.add("gstn_detail", body.get("gstn_detail"));
                }
                if (body.has("first_name")) {
                    String last = body.has("last_name") && !body.get("last_name").isJsonNull() ? " " + body.get("last_name").getAsString() : "";
                    user.add("first_name", body.get("first_name"));
                    user.addProperty("last_name", last.trim());
                    user.addProperty("name", body.get("first_name").getAsString() + last);
                }
                return user.deepCopy();
            }
        }
        throw new ApiError(404, "not_found", "no user " + body.get("id"));
    }

    /**
     * Removes the user that the body names (by user_profile_id: its profile id or its id, which the
     * new design's sheet sends; or by user_id and phone, with or without its country code) with
     * its wallets; an unknown user is a 404.
     */
    private synchronized JsonObject cancelAccount(JsonObject body) {
        JsonArray users = data.getAsJsonArray("users");
        for (int i = 0; i < users.size(); i++) {
            JsonObject user = users.get(i).getAsJsonObject();
            boolean byProfile = body != null && body.has("user_profile_id")
                    && (user.get("profile_id").getAsString().equals(body.get("user_profile_id").getAsString())
                    || user.get("id").getAsString().equals(body.get("user_profile_id").getAsString()));
            boolean byId = body != null && body.has("user_id") && body.has("phone")
                    && user.get("id").getAsString().equals(body.get("user_id").getAsString())
                    && (user.get("phone").getAsString().equals(body.get("phone").getAsString())
                    || (user.get("country_code").getAsString() + user.get("phone").getAsString()).equals(body.get("phone").getAsString()));
            if (byProfile || byId) {
                users.remove(i);
                JsonArray wallets = data.getAsJsonArray("wallets");
                for (int w = wallets.size() - 1; w >= 0; w--) {
                    if (wallets.get(w).getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) {
                        wallets.remove(w);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "cancelled");
                answer.addProperty("user_id", user.get("id").getAsInt());
                return answer;
            }
        }
        throw new ApiError(404, "not_found", "no such user");
    }

    /** The languages that the app offers in the asked country (the default country when none is asked), in the data file's order. */
    private JsonObject locales(Map<String, String> query) {
        String code = country(query.getOrDefault("country_code", data.get("default_country").getAsString()).toUpperCase()).get("code").getAsString();
        JsonArray locales = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("locales")) {
            JsonObject locale = element.getAsJsonObject();
            if (locale.getAsJsonArray("countries").contains(new JsonPrimitive(code))) {
                JsonObject item = new JsonObject();
                item.add("language_code", locale.get("language_code"));
                item.add("title", locale.get("title"));
                locales.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("locales", locales);
        return answer;
    }

    /** The data file's A/B service flags (OyoAbData's names), which version_info sends as its "stamp|key:value,..." config. */
    private synchronized JsonObject abServiceFlags() {
        return data.getAsJsonObject("ab_service_flags").deepCopy();
    }

    /** A test's own A/B service flag, for the version_info answers that follow. */
    public synchronized void setAbServiceFlag(String name, String value) {
        data.getAsJsonObject("ab_service_flags").addProperty(name, value);
    }

    /** The config of the asked country, or of the default country when none is asked, with the pre-permission dialogs. */
    private JsonObject versionInfo(Map<String, String> query) {
        String code = query.getOrDefault("country_code", data.get("default_country").getAsString());
        JsonObject country = country(code.toUpperCase());
        JsonObject answer = new JsonObject();
        answer.addProperty("country_code", country.get("code").getAsString());
        answer.addProperty("phone_code", country.get("phone_code").getAsString());
        answer.addProperty("locale", query.getOrDefault("locale", country.get("locale").getAsString()));
        answer.add("login_options", data.get("login_options").deepCopy());
        answer.add("ab_experiment_flags", data.get("ab_experiment_flags").deepCopy());
        List<String> abFlags = new ArrayList<>();
        for (Map.Entry<String, JsonElement> flag : abServiceFlags().entrySet()) {
            abFlags.add(flag.getKey() + ":" + flag.getValue().getAsString());
        }
        JsonObject abServiceData = new JsonObject();
        abServiceData.addProperty("config", System.currentTimeMillis() + "|" + String.join(",", abFlags));
        answer.add("ab_service_data", abServiceData);
        JsonObject dialogs = new JsonObject();
        dialogs.add("dialogs", data.get("pre_permission_dialogs").deepCopy());
        JsonObject prePermissionDialogs = new JsonObject();
        prePermissionDialogs.add("data", dialogs);
        answer.add("pre_permission_dialogs", prePermissionDialogs);
        return answer;
    }

    /** The data file's pre-permission dialog of that type (e.g. "notification"), or null. */
    private JsonObject prePermissionDialog(String type) {
        for (JsonElement element : data.getAsJsonArray("pre_permission_dialogs")) {
            if (type.equals(element.getAsJsonObject().get("type").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The app config (LazyInitResponse): the data file's app_config, its local notifications timed from now (each
     * due and expiring the data file's hours from now).
     */
    private JsonObject lazyInit() {
        JsonObject answer = data.getAsJsonObject("app_config").deepCopy();
        JsonArray notifications = new JsonArray();
        for (JsonElement element : answer.remove("local_notifications").getAsJsonArray()) {
            JsonObject notification = element.getAsJsonObject();
            long now = System.currentTimeMillis();
            notification.addProperty("scheduled_time", now + notification.remove("due_in_hours").getAsLong() * 3_600_000L);
            notification.addProperty("expiry_date", now + notification.remove("expires_in_hours").getAsLong() * 3_600_000L);
            notifications.add(notification);
        }
        JsonObject localNotifications = new JsonObject();
        localNotifications.add("notifications", notifications);
        answer.add("local_notifications", localNotifications);
        return answer;
    }

    /**
     * Hotels of the city (city_id or city name) for check_in..check_out (yyyy-MM-dd; by default
     * one night from today), rooms and guests. A hotel is listed when one of its room categories
     * takes the guests in that many rooms; it is sold out when every such category is fully booked
     * on one of the nights. The listing's widgets are a "hotel_card" for each hotel, with the
     * price of its cheapest room that fits (less the coupon of the search's deal_id, if any); they all come on page 1 (later pages are empty). When
     * the hotels that take the guests are of more than one category, a guided filter of those
     * categories follows the first card. When those hotels offer more than one rate plan, the header's filter strip
     * carries a rate plan chip of them (the asked rate_plan, by its code, selected; else the first); a rate_plan
     * asked lists the hotels that offer it, each priced with the plan's difference a night. hotel_ids (comma-separated,
     * as a hotel picked in the autocomplete asks) lists only those hotels, in the city of the first.
     */
    private JsonObject search(Map<String, String> query, Integer userId) {
        List<String> hotelIds = query.containsKey("hotel_ids") ? Arrays.asList(query.get("hotel_ids").split(",")) : null;
        JsonObject city = hotelIds == null ? city(query)
                : city(Map.of("city_id", hotel(number(hotelIds.get(0), 0)).get("city_id").getAsString()));
        LocalDate checkIn = date(query.get("check_in"), LocalDate.now());
        LocalDate checkOut = date(query.get("check_out"), checkIn.plusDays(1));
        if (!checkOut.isAfter(checkIn)) {
            throw new ApiError(400, "bad_request", "check_out must be after check_in");
        }
        int rooms = number(query.get("rooms"), 1);
        int guests = number(query.get("guests"), 1);
        if (rooms < 1 || guests < rooms) {
            throw new ApiError(400, "bad_request", "need at least one guest a room");
        }
        int page = number(query.get("page"), 1);
        JsonArray hotels = new JsonArray();
        JsonArray widgets = new JsonArray();
        Set<String> categories = new LinkedHashSet<>();
        Map<String, String> planNames = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            if (hotel.get("city_id").getAsInt() != city.get("id").getAsInt()
                    || hotelIds != null && !hotelIds.contains(hotel.get("id").getAsString())) {
                continue;
            }
            boolean fits = false;
            boolean free = false;
            int price = Integer.MAX_VALUE;
            for (JsonElement r : hotel.getAsJsonArray("rooms")) {
                JsonObject room = r.getAsJsonObject();
                if (room.get("count").getAsInt() < rooms || guests > rooms * room.get("max_guests").getAsInt()) {
                    continue;
                }
                fits = true;
                price = Math.min(price, room.get("price").getAsInt());
                free |= freeRooms(hotel.get("id").getAsInt(), room, checkIn, checkOut) >= rooms;
            }
            if (fits && query.containsKey("deal_id")) {
                price = (int) discounted(price, dealCoupon(query.get("deal_id")));
            }
            JsonObject plan = null;
            if (fits) {
                categories.add(hotel.get("category").getAsString());
                for (JsonElement p : ratePlans(hotel)) {
                    String name = p.getAsJsonObject().get("name").getAsString();
                    planNames.put(ratePlanCode(name), name);
                    if (ratePlanCode(name).equals(query.get("rate_plan"))) {
                        plan = p.getAsJsonObject();
                    }
                }
            }
            if (plan != null) {
                price += plan.get("price_difference").getAsInt();
            }
            boolean offersPlan = !query.containsKey("rate_plan") || plan != null;
            if (fits && offersPlan && matches(hotel, query) && inPriceRange(price, query.get("price"))) {
                JsonObject out = hotelSummary(hotel, city);
                out.addProperty("latitude", hotel.get("lat").getAsDouble());
                out.addProperty("longitude", hotel.get("lng").getAsDouble());
                out.addProperty("soldOut", !free);
                hotels.add(out);
                if (page == 1) {
                    JsonObject card = hotelCard(hotel, city, price, free);
                    card.addProperty("sort_price", price);
                    card.getAsJsonObject("data").addProperty("short_listed", savedHotelIds(userId).contains(hotel.get("id").getAsInt()));
                    widgets.add(card);
                }
            }
        }
        String sort = query.get("sort_by");
        if (sort != null) {
            List<JsonElement> sorted = new ArrayList<>();
            widgets.forEach(sorted::add);
            Comparator<JsonElement> byPrice = Comparator.comparingInt(w -> w.getAsJsonObject().get("sort_price").getAsInt());
            sorted.sort("price_desc".equals(sort) ? byPrice.reversed() : byPrice);
            widgets = new JsonArray();
            for (JsonElement w : sorted) {
                widgets.add(w);
            }
        }
        for (JsonElement w : widgets) {
            w.getAsJsonObject().remove("sort_price");
        }
        if (categories.size() > 1 && widgets.size() > 0) {
            JsonArray listed = new JsonArray();
            listed.add(widgets.get(0));
            listed.add(guidedCategoryFilter(categories, query.get("category")));
            for (int i = 1; i < widgets.size(); i++) {
                listed.add(widgets.get(i));
            }
            widgets = listed;
        }
        JsonObject answer = new JsonObject();
        answer.add("hotels", hotels);
        answer.addProperty("count", hotels.size());
        answer.add("widgets", widgets);
        answer.addProperty("has_more", false);
        if (planNames.size() > 1) {
            answer.add("header_filter", ratePlanHeader(planNames, query.get("rate_plan")));
        }
        return answer;
    }

    /** A rate plan's code: its name in lower case, words joined by "_". */
    private static String ratePlanCode(String name) {
        return name.toLowerCase(Locale.ROOT).replace(' ', '_');
    }

    /**
     * The listing header's filter strip (SearchResultsHeaderFilterConfig) with its rate plan chip: the plans (code:
     * name), the picked code selected, else the first.
     */
    private static JsonObject ratePlanHeader(Map<String, String> planNames, String picked) {
        String selected = planNames.containsKey(picked) ? picked : planNames.keySet().iterator().next();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> plan : planNames.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("title", plan.getValue());
            item.addProperty("id", plan.getKey());
            item.addProperty("code", plan.getKey());
            list.add(item);
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("title", "Rate plans");
        widget.addProperty("selected_rate_title", planNames.get(selected));
        widget.addProperty("selected_rate_id", selected);
        widget.addProperty("selected_rate_code", selected);
        widget.add("rate_plan_list", list);
        JsonObject ratePlanData = new JsonObject();
        ratePlanData.add("data", widget);
        JsonObject header = new JsonObject();
        header.add("rate_plan_data", ratePlanData);
        return header;
    }

    /**
     * The listing's guided filter (SearchResultsGuidedFilterConfig) of the hotels' categories, each
     * selected when the search's "category" (comma-separated) holds it; several may be picked.
     */
    private static JsonObject guidedCategoryFilter(Set<String> categories, String picked) {
        List<String> selected = picked == null ? List.of() : Arrays.asList(picked.split(","));
        JsonArray options = new JsonArray();
        for (String category : categories) {
            JsonObject option = new JsonObject();
            option.addProperty("name", category);
            option.addProperty("is_selected", selected.contains(category));
            options.add(option);
        }
        JsonObject filter = new JsonObject();
        filter.addProperty("title", "Filter by property type");
        filter.addProperty("server_key_name", "category");
        filter.addProperty("is_multi_select", true);
        filter.add("filter_options", options);
        return widget("search_guided_filter", filter);
    }

    /** The hotels each user saved (by id), in the order they were saved. */
    private final Map<Integer, Set<Integer>> savedHotelIds = new java.util.concurrent.ConcurrentHashMap<>();

    /** The hotels that the user saved; none for no user. */
    private Set<Integer> savedHotelIds(Integer userId) {
        return userId == null ? new LinkedHashSet<>() : savedHotelIds.computeIfAbsent(userId, u -> new LinkedHashSet<>());
    }

    /** A hotel of the data file saved ("shortlisted": true) or taken off by the signed-in user; an unknown hotel is a 404. */
    private JsonObject saveHotel(Integer userId, JsonObject body) {
        int id = body.get("hotel_id").getAsInt();
        hotel(id);
        if (body.get("shortlisted").getAsBoolean()) {
            savedHotelIds(required(userId)).add(id);
        } else {
            savedHotelIds(required(userId)).remove(id);
        }
        return savedHotels(userId);
    }

    private JsonObject hotel(int id) {
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(404, "not_found", "no hotel " + id);
    }

    /**
     * The saved hotels page of the user (SavedHotelResponse): a "user_shortlist" widget a city, with its saved hotels, then a
     * "wizard" widget of the saved hotels as cards.
     */
    private JsonObject savedHotels(Integer userId) {
        Map<Integer, JsonArray> byCity = new LinkedHashMap<>();
        for (int id : savedHotelIds(userId)) {
            JsonObject hotel = hotel(id);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            out.addProperty("name", hotel.get("name").getAsString());
            byCity.computeIfAbsent(hotel.get("city_id").getAsInt(), c -> new JsonArray()).add(out);
        }
        JsonArray widgets = new JsonArray();
        for (Map.Entry<Integer, JsonArray> entry : byCity.entrySet()) {
            Map<String, String> place = new HashMap<>();
            place.put("city_id", String.valueOf(entry.getKey()));
            JsonObject city = city(place);
            JsonObject widgetData = new JsonObject();
            widgetData.addProperty("city_id", entry.getKey());
            widgetData.addProperty("city_name", city.get("name").getAsString());
            widgetData.add("content_list", entry.getValue());
            JsonObject widget = widget("user_shortlist", null, city.get("name").getAsString(), widgetData);
            widgets.add(widget);
        }
        if (!savedHotelIds(userId).isEmpty()) {
            widgets.add(savedHotelsWizardWidget(userId));
        }
        JsonObject page = new JsonObject();
        page.add("widgets", widgets);
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    /**
     * The saved hotels page's "wizard" widget (WizardWidgetConfig): the saved hotels, each with its city, address and
     * cheapest room's price, and the membership program's title as its top banner.
     */
    private JsonObject savedHotelsWizardWidget(Integer userId) {
        JsonArray hotels = new JsonArray();
        for (int id : savedHotelIds(userId)) {
            JsonObject hotel = hotel(id);
            JsonObject city = city(Map.of("city_id", hotel.get("city_id").getAsString()));
            int cheapest = Integer.MAX_VALUE;
            for (JsonElement room : hotel.getAsJsonArray("rooms")) {
                cheapest = Math.min(cheapest, room.getAsJsonObject().get("price").getAsInt());
            }
            JsonObject out = hotelSummary(hotel, city);
            JsonArray pricing = new JsonArray();
            pricing.add(cheapest);
            out.add("pricing", pricing);
            out.addProperty("top_banner_text", data.getAsJsonObject("wizard").get("title").getAsString());
            hotels.add(out);
        }
        JsonObject widgetData = new JsonObject();
        widgetData.add("content_list", hotels);
        return widget("wizard", widgetData);
    }

    /** Whether the hotel has every amenity of "amenities" and one of the categories of "category" (comma-separated). */
    private static boolean matches(JsonObject hotel, Map<String, String> query) {
        String amenities = query.get("amenities");
        if (amenities != null) {
            for (String amenity : amenities.split(",")) {
                if (!availableAmenities(hotel).contains(amenity)) {
                    return false;
                }
            }
        }
        String categories = query.get("category");
        return categories == null || Arrays.asList(categories.split(",")).contains(hotel.get("category").getAsString());
    }

    /** Whether a price lies in a price filter's "min-max" (none: any price). */
    private static boolean inPriceRange(int price, String range) {
        if (range == null || !range.matches("\\d+-\\d+")) {
            return true;
        }
        String[] bounds = range.split("-");
        return price >= Integer.parseInt(bounds[0]) && price <= Integer.parseInt(bounds[1]);
    }

    private static List<String> availableAmenities(JsonObject hotel) {
        List<String> names = new ArrayList<>();
        if (hotel.has("amenities")) {
            for (JsonElement a : hotel.getAsJsonArray("amenities")) {
                if (a.getAsJsonObject().get("available").getAsBoolean()) {
                    names.add(a.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return names;
    }

    /**
     * The filter page of a city's search (SearchFiltersResponse): sort by price, and the amenities and
     * categories of the city's hotels, each with the count of hotels that have it; the values that the
     * body (the search's filters, key to values) holds are selected, and listed in the header of
     * applied filters; the search's sort (sort_by) is selected too.
     */
    private JsonObject searchFilters(Map<String, String> query, JsonObject body) {
        if (body != null && query.containsKey("sort_by")) {
            JsonArray sort = new JsonArray();
            sort.add(query.get("sort_by"));
            body.add("sort_by", sort);
        }
        Map<String, String> place = new HashMap<>();
        if (body != null && body.has("city_id") && body.getAsJsonArray("city_id").size() > 0) {
            place.put("city_id", body.getAsJsonArray("city_id").get(0).getAsString());
        }
        place.put("city", query.get("search_text"));
        JsonObject city = city(place);
        Map<String, Integer> amenities = new TreeMap<>();
        Map<String, Integer> categories = new TreeMap<>();
        int minPrice = Integer.MAX_VALUE;
        int maxPrice = 0;
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            if (hotel.get("city_id").getAsInt() == city.get("id").getAsInt()) {
                for (String amenity : availableAmenities(hotel)) {
                    amenities.merge(amenity, 1, Integer::sum);
                }
                categories.merge(hotel.get("category").getAsString(), 1, Integer::sum);
                int cheapest = Integer.MAX_VALUE;
                for (JsonElement room : hotel.getAsJsonArray("rooms")) {
                    cheapest = Math.min(cheapest, room.getAsJsonObject().get("price").getAsInt());
                }
                minPrice = Math.min(minPrice, cheapest);
                maxPrice = Math.max(maxPrice, cheapest);
            }
        }
        Map<String, Integer> sorts = new LinkedHashMap<>();
        sorts.put("Price: low to high", null);
        sorts.put("Price: high to low", null);
        JsonArray widgets = new JsonArray();
        widgets.add(filterGroup("Sort by", "sort_by", sorts, false, body));
        widgets.add(filterGroup("Amenities", "amenities", amenities, true, body));
        widgets.add(filterGroup("Category", "category", categories, true, body));
        if (maxPrice > 0) {
            widgets.add(priceRange(minPrice, maxPrice, body));
        }
        JsonObject footerData = new JsonObject();
        footerData.addProperty("city_id", city.get("id").getAsInt());
        JsonObject apply = new JsonObject();
        apply.addProperty("title", "Apply");
        footerData.add("cta", apply);
        JsonObject clearAll = new JsonObject();
        clearAll.addProperty("title", "Clear all");
        footerData.add("clear_all_cta", clearAll);
        JsonObject footer = widget("filter_footer", footerData);
        JsonArray footers = new JsonArray();
        footers.add(footer);
        JsonArray applied = new JsonArray();
        for (String key : new String[] {"amenities", "category"}) {
            if (body != null && body.has(key)) {
                for (JsonElement value : body.getAsJsonArray(key)) {
                    JsonObject chip = new JsonObject();
                    chip.addProperty("id", value.getAsString());
                    chip.addProperty("key", key);
                    chip.addProperty("title", value.getAsString());
                    applied.add(chip);
                }
            }
        }
        JsonObject appliedData = new JsonObject();
        appliedData.add("list", applied);
        JsonObject appliedHeader = widget("applied_filter_header", appliedData);
        JsonArray header = new JsonArray();
        header.add(appliedHeader);
        JsonObject page = new JsonObject();
        page.add("header", header);
        page.add("footer", footers);
        page.add("widgets", widgets);
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    /**
     * The price slider of the filter page (RangeFilterConfig): from the cheapest to the dearest of the city's
     * hotels' cheapest rooms; the body's "price" ("min-max") is the part selected.
     */
    private static JsonObject priceRange(int min, int max, JsonObject selected) {
        JsonObject range = new JsonObject();
        range.addProperty("min", min);
        range.addProperty("max", max);
        JsonObject selectedRange = range.deepCopy();
        if (selected != null && selected.has("price") && selected.getAsJsonArray("price").size() > 0) {
            String[] bounds = selected.getAsJsonArray("price").get(0).getAsString().split("-");
            selectedRange.addProperty("min", Integer.parseInt(bounds[0]));
            selectedRange.addProperty("max", Integer.parseInt(bounds[1]));
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", "%d-%d");
        item.addProperty("title", "\u20b9%d - \u20b9%d");
        item.add("range", range);
        item.add("selected_range", selectedRange);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.addProperty("title", "Price");
        data.addProperty("currency", "\u20b9");
        data.addProperty("filter_key", "price");
        data.addProperty("selection_type", "select");
        data.add("filter_items", items);
        return widget("range_filter", data);
    }

    /** A group of the filter page (VerticalSelectiveFilterConfig); a sort item's id is price_asc or price_desc. */
    private static JsonObject filterGroup(String title, String key, Map<String, Integer> counts, boolean multiselect,
            JsonObject selected) {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject item = new JsonObject();
            String id = "sort_by".equals(key) ? (items.size() == 0 ? "price_asc" : "price_desc") : entry.getKey();
            item.addProperty("id", id);
            item.addProperty("title", entry.getKey());
            if (entry.getValue() != null) {
                item.addProperty("count", entry.getValue());
            }
            item.addProperty("ui_type", multiselect ? "check_box" : "radio_button");
            item.addProperty("is_sort", !multiselect);
            item.addProperty("selected", selected != null && selected.has(key)
                    && selected.getAsJsonArray(key).contains(new JsonPrimitive(id)));
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.addProperty("filter_key", key);
        group.addProperty("multiselect", multiselect);
        group.addProperty("selection_type", "select");
        group.addProperty("show_count", items.size());
        group.add("filter_items", items);
        return widget("selective_vertical_filter", group);
    }

    /**
     * The autocomplete's suggestions for a query (HotelSearchResponse): the cities, localities and
     * hotels whose name holds it, case aside, in that order; only those of city_id when given. An
     * empty query has none.
     */
    private JsonObject autocomplete(Map<String, String> query) {
        String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        String cityId = query.get("city_id");
        JsonArray suggestions = new JsonArray();
        Map<Integer, JsonObject> cities = new LinkedHashMap<>();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (cityId == null || city.get("id").getAsString().equals(cityId)) {
                cities.put(city.get("id").getAsInt(), city);
            }
        }
        if (text.isEmpty()) {
            JsonObject answer = new JsonObject();
            answer.add("responseObject", suggestions);
            return answer;
        }
        for (JsonObject city : cities.values()) {
            String name = city.get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject suggestion = suggestion("locations", city.get("id").getAsString(), name, city, name, city.get("state_name").getAsString());
                suggestion.addProperty("locationType", "city");
                JsonObject state = new JsonObject();
                state.addProperty("id", city.get("state_id").getAsInt());
                state.addProperty("name", city.get("state_name").getAsString());
                suggestion.add("state", state);
                JsonObject country = new JsonObject();
                country.addProperty("id", country(city.get("country").getAsString()).get("id").getAsInt());
                country.addProperty("name", country(city.get("country").getAsString()).get("name").getAsString());
                suggestion.add("country", country);
                suggestions.add(suggestion);
            }
        }
        for (JsonElement element : data.getAsJsonArray("localities")) {
            JsonObject locality = element.getAsJsonObject();
            JsonObject city = cities.get(locality.get("city_id").getAsInt());
            String name = locality.get("name").getAsString();
            if (city != null && name.toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject suggestion = suggestion("locations", name, name, city, name, city.get("name").getAsString());
                suggestion.addProperty("locationType", "locality");
                suggestion.add("centerPoint", centerPoint(locality));
                suggestions.add(suggestion);
            }
        }
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            JsonObject city = cities.get(hotel.get("city_id").getAsInt());
            String name = hotel.get("name").getAsString();
            if (city != null && name.toLowerCase(Locale.ROOT).contains(text)) {
                JsonObject suggestion = suggestion("oyo-hotel", hotel.get("id").getAsString(), name, city, name,
                        hotel.get("locality").getAsString(), city.get("name").getAsString());
                suggestion.addProperty("oyoId", hotel.get("id").getAsString());
                suggestion.add("centerPoint", centerPoint(hotel));
                suggestions.add(suggestion);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("responseObject", suggestions);
        return answer;
    }

    /** One suggestion: its kind, id and name, its city, and the terms it reads as (its name first). */
    private static JsonObject suggestion(String type, String id, String name, JsonObject city, String... terms) {
        JsonObject cityOut = new JsonObject();
        cityOut.addProperty("id", city.get("id").getAsInt());
        cityOut.addProperty("name", city.get("name").getAsString());
        JsonArray termsOut = new JsonArray();
        for (String term : terms) {
            termsOut.add(term);
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("type", type);
        suggestion.addProperty("id", id);
        suggestion.addProperty("displayName", name);
        suggestion.addProperty("name", name);
        suggestion.add("terms", termsOut);
        suggestion.add("city", cityOut);
        return suggestion;
    }

    private static JsonObject centerPoint(JsonObject place) {
        JsonObject point = new JsonObject();
        point.addProperty("lat", place.get("lat").getAsDouble());
        point.addProperty("lng", place.get("lng").getAsDouble());
        return point;
    }

    /**
     * A hotel's card of the search listing (SearchResultsHotelConfig): what it shows and the facts
     * behind it; a hotel with reviews has a "rating" badge, their mean rating to one decimal.
     */
    /** A hotel as the search and home lists start it: its id, name, city, address and category. */
    private static JsonObject hotelSummary(JsonObject hotel, JsonObject city) {
        JsonObject out = new JsonObject();
        out.addProperty("id", hotel.get("id").getAsInt());
        out.addProperty("name", hotel.get("name").getAsString());
        out.addProperty("city", city.get("name").getAsString());
        out.addProperty("cityId", city.get("id").getAsInt());
        out.addProperty("address", hotel.get("address").getAsString());
        out.addProperty("category", hotel.get("category").getAsString());
        return out;
    }

    private JsonObject hotelCard(JsonObject hotel, JsonObject city, int price, boolean free) {
        JsonObject cardCity = new JsonObject();
        cardCity.addProperty("id", city.get("id").getAsInt());
        cardCity.addProperty("name", city.get("name").getAsString());
        JsonObject metaData = new JsonObject();
        metaData.addProperty("id", hotel.get("id").getAsInt());
        metaData.add("city", cardCity);
        metaData.addProperty("latitude", hotel.get("lat").getAsDouble());
        metaData.addProperty("longitude", hotel.get("lng").getAsDouble());
        JsonObject priceConfig = new JsonObject();
        priceConfig.addProperty("room_price", String.valueOf(price));
        JsonObject card = new JsonObject();
        card.add("meta_data", metaData);
        card.addProperty("title", hotel.get("name").getAsString());
        card.addProperty("subtitle", hotel.get("address").getAsString());
        card.addProperty("category_title", hotel.get("category").getAsString());
        card.add("price_config", priceConfig);
        if (!free) {
            JsonObject soldOut = new JsonObject();
            soldOut.addProperty("id", true);
            card.add("sold_out_config", soldOut);
        }
        double ratings = 0;
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("hotel_id").getAsInt() == hotel.get("id").getAsInt()) {
                ratings += review.get("rating").getAsDouble();
                count++;
            }
        }
        if (count > 0) {
            JsonObject badge = new JsonObject();
            badge.addProperty("type", "rating");
            badge.addProperty("label", String.format(Locale.ROOT, "%.1f", ratings / count));
            JsonArray badges = new JsonArray();
            badges.add(badge);
            card.add("hotel_badges", badges);
        }
        return widget("hotel_card", card);
    }

    /**
     * The hotel page of a hotel for check_in..check_out (yyyy-MM-dd; by default one night from
     * today): the hotel with its room categories (an id a category, from 1 in the data file's order)
     * and each category's price for the stay, a "hotel_information" widget (its name and address)
     * and a "hotel_mrc" widget listing the categories, sold out when booked up on one of the nights.
     * The widget lists the first hotel_page_rooms_shown categories (the data file's; the page updates its list in
     * place), with a "show_more_options_cta" to the room categories page when it leaves some out.
     * Each category carries the hotel's rate plans, each priced for the stay; the selected category's plan is
     * bundle_id (from 1, as the page's state and each other plan's PLAN_UPDATE CTA carry it), its price the
     * category's and the book row's; the booking (POST hotels/{id}/booking) is priced with it.
     * One free category is selected: selected_category_id when it is free (the POST's
     * hotel_update_info.body, which each other free category's CATEGORY_UPDATE CTA carries, else its
     * hotel_code, else the body's own), else the first free one; the footer's "sticky_booking" widget shows its
     * name and price with the booking CTA, whose body carries the stay (check_in, check_out, guests) and the coupon;
     * request_json is the page's state (the hotel, the stay, the selected category, the coupon and the
     * requested_fields, which POST hotels/{id}/price answers for too), which the page sends back as its
     * hotel_code. The page asks for it by GET (check_in, check_out) or POST (the page's request body:
     * checkin, checkout, total_guest_count). The footer's "hotel_footer_coupon" names the coupon page
     * (data_url) and carries the apply action; with a coupon_code (POST hotels/{id}/price, kept in hotel_code) the booking's
     * price is less the coupon's percent, up to its cap, and an unknown code is refused.
     */
    private JsonObject hotelDetails(int hotelId, Map<String, String> query) {
        JsonObject hotel = hotel(hotelId);
        LocalDate checkIn = date(query.get("check_in"), LocalDate.now());
        LocalDate checkOut = date(query.get("check_out"), checkIn.plusDays(1));
        // A stay slot of the hotel (its "stay_slots") asked by its check-in time: a stay of its hours on
        // the check-in day, which holds the room for that day.
        JsonObject slot = null;
        if (hotel.has("stay_slots") && query.get("slot_checkin") != null) {
            for (JsonElement element : hotel.getAsJsonArray("stay_slots")) {
                if (query.get("slot_checkin").equals(slotTime(checkIn, element.getAsJsonObject(), 0))) {
                    slot = element.getAsJsonObject();
                }
            }
        }
        if (slot != null && !checkOut.isAfter(checkIn)) {
            checkOut = checkIn.plusDays(1);
        }
        if (!checkOut.isAfter(checkIn)) {
            throw new ApiError(400, "bad_request", "check_out must be after check_in");
        }
        long nights = checkOut.toEpochDay() - checkIn.toEpochDay();
        String cityName = null;
        for (JsonElement element : data.getAsJsonArray("cities")) {
            if (element.getAsJsonObject().get("id").getAsInt() == hotel.get("city_id").getAsInt()) {
                cityName = element.getAsJsonObject().get("name").getAsString();
            }
        }
        JsonArray categories = new JsonArray();
        JsonObject pricing = new JsonObject();
        JsonArray rooms = new JsonArray();
        boolean soldOut = true;
        int categoryId = 0;
        int asked = number(query.get("selected_category_id"), 0);
        int selected = 0;
        JsonArray ratePlans = ratePlans(hotel);
        int bundle = number(query.get("bundle_id"), 1);
        if (bundle < 1 || bundle > ratePlans.size()) {
            bundle = 1;
        }
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            categoryId++;
            if (freeRooms(hotelId, r.getAsJsonObject(), checkIn, checkOut) > 0 && (selected == 0 || categoryId == asked)) {
                selected = categoryId;
            }
        }
        JsonObject selectedItem = null;
        categoryId = 0;
        int shown = data.has("hotel_page_rooms_shown") && !query.containsKey("all_rooms")
                ? data.get("hotel_page_rooms_shown").getAsInt() : Integer.MAX_VALUE;
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            JsonObject room = r.getAsJsonObject();
            categoryId++;
            String price = String.valueOf(room.get("price").getAsLong() * nights);
            if (slot != null) {
                price = String.valueOf(room.get("price").getAsLong() * slot.get("hours").getAsLong() / 24);
            }
            price = planPrice(room, ratePlans.get((categoryId == selected ? bundle : 1) - 1).getAsJsonObject(), nights, slot);
            boolean free = freeRooms(hotelId, room, checkIn, checkOut) > 0;
            soldOut &= !free;
            JsonObject category = new JsonObject();
            category.addProperty("id", categoryId);
            category.addProperty("name", room.get("category").getAsString());
            categories.add(category);
            JsonObject categoryPrice = new JsonObject();
            categoryPrice.addProperty("reduced_price", price);
            categoryPrice.addProperty("slasher_price", price);
            pricing.add(String.valueOf(categoryId), categoryPrice);
            JsonObject item = new JsonObject();
            item.addProperty("id", categoryId);
            item.addProperty("category_id", categoryId);
            item.addProperty("name", room.get("category").getAsString());
            item.addProperty("payable_amount", price);
            item.addProperty("slasher_price", price);
            item.addProperty("is_sold_out", !free);
            item.addProperty("is_selected", categoryId == selected);
            JsonArray plans = new JsonArray();
            for (int bundleId = 1; bundleId <= ratePlans.size(); bundleId++) {
                JsonObject ratePlan = ratePlans.get(bundleId - 1).getAsJsonObject();
                boolean planSelected = categoryId == selected && bundleId == bundle;
                JsonObject plan = new JsonObject();
                plan.addProperty("bundle_id", bundleId);
                plan.addProperty("name", ratePlan.get("name").getAsString());
                plan.addProperty("price", planPrice(room, ratePlan, nights, slot));
                plan.addProperty("is_selected", planSelected);
                if (free && !planSelected) {
                    JsonObject planChoice = new JsonObject();
                    planChoice.addProperty("selected_category_id", categoryId);
                    planChoice.addProperty("bundle_id", bundleId);
                    JsonObject planBody = new JsonObject();
                    planBody.add("body", planChoice);
                    plan.add("select_cta", ctaArray("api", "PLAN_UPDATE", null, "hotels/" + hotelId, planBody).get(0));
                }
                plans.add(plan);
            }
            item.add("rate_plan_list", plans);
            if (categoryId == selected) {
                selectedItem = item;
            } else if (free) {
                JsonObject choice = new JsonObject();
                choice.addProperty("selected_category_id", categoryId);
                JsonObject ctas = new JsonObject();
                ctas.add("body", choice);
                item.add("ctas", ctaArray("api", "CATEGORY_UPDATE", null, "hotels/" + hotelId, ctas));
            }
            if (categoryId <= shown) {
                rooms.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", hotelId);
        out.addProperty("name", hotel.get("name").getAsString());
        out.addProperty("city", cityName);
        out.addProperty("cityId", hotel.get("city_id").getAsInt());
        out.addProperty("address", hotel.get("address").getAsString());
        out.addProperty("category", hotel.get("category").getAsString());
        out.addProperty("latitude", hotel.get("lat").getAsDouble());
        out.addProperty("longitude", hotel.get("lng").getAsDouble());
        out.addProperty("soldOut", soldOut);
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("id").getAsInt() == hotel.get("city_id").getAsInt()) {
                for (JsonElement c : data.getAsJsonArray("countries")) {
                    if (c.getAsJsonObject().get("code").getAsString().equals(city.get("country").getAsString())) {
                        out.addProperty("countryName", c.getAsJsonObject().get("name").getAsString());
                        out.addProperty("currencyCode", c.getAsJsonObject().get("currency").getAsString());
                    }
                }
            }
        }
        out.add("roomCategories", categories);
        out.add("categoryWiseDisplayPricing", pricing);
        JsonObject mrcData = new JsonObject();
        mrcData.add("content_list", rooms);
        if (rooms.size() < categoryId) {
            JsonObject current = new JsonObject();
            current.addProperty("selected_category_id", selected);
            current.addProperty("bundle_id", bundle);
            JsonObject moreBody = new JsonObject();
            moreBody.add("body", current);
            mrcData.add("show_more_options_cta", ctaArray("api", "ROOM_CATEGORIES", "More room options",
                    "hotels/" + hotelId + "/room_categories", moreBody).get(0));
        }
        JsonObject mrc = widget("hotel_mrc", hotelId, "Rooms", mrcData);
        JsonObject hotelDetail = new JsonObject();
        hotelDetail.addProperty("name", hotel.get("name").getAsString());
        hotelDetail.addProperty("address", hotel.get("address").getAsString());
        JsonObject informationData = new JsonObject();
        informationData.add("hotel_detail", hotelDetail);
        JsonObject information = widget("hotel_information", hotelId * 10, informationData);
        // The "date_guest" widget: the stay and its guests, in one room.
        int guests = Math.max(1, number(query.get("guests"), 1));
        JsonObject guestList = new JsonObject();
        guestList.addProperty("adult_count", guests);
        JsonArray guestLists = new JsonArray();
        guestLists.add(guestList);
        JsonObject occupancy = new JsonObject();
        occupancy.addProperty("room_count", 1);
        occupancy.addProperty("guest_count", guests);
        occupancy.add("guest_list", guestLists);
        JsonObject datesGuestsData = new JsonObject();
        datesGuestsData.addProperty("checkin_time", checkIn.toString());
        datesGuestsData.addProperty("checkout_time", checkOut.toString());
        datesGuestsData.addProperty("num_of_nights", String.valueOf(nights));
        datesGuestsData.add("room_occupancy", occupancy);
        datesGuestsData.addProperty("should_show_room_text", true);
        int maxGuests = 0;
        int roomCount = 0;
        for (JsonElement r : hotel.getAsJsonArray("rooms")) {
            maxGuests = Math.max(maxGuests, r.getAsJsonObject().get("max_guests").getAsInt());
            roomCount += r.getAsJsonObject().get("count").getAsInt();
        }
        JsonObject hotelConfig = new JsonObject();
        hotelConfig.addProperty("maximum_allowed_occupancy", maxGuests);
        hotelConfig.addProperty("max_rooms", roomCount);
        datesGuestsData.add("hotel_config", hotelConfig);
        JsonObject datesGuests = widget("date_guest", hotelId * 10 + 4, datesGuestsData);
        // A hotel with stay slots shows its stay in the "microstay_widget": the same stay and its stay
        // types, the nights asked and each slot on the check-in day, priced at the cheapest room (a slot
        // its hours' share of a night), the asked one selected; choosing one asks for the page again.
        if (hotel.has("stay_slots")) {
            long cheapest = Long.MAX_VALUE;
            for (JsonElement r : hotel.getAsJsonArray("rooms")) {
                cheapest = Math.min(cheapest, r.getAsJsonObject().get("price").getAsLong());
            }
            JsonArray stayTypes = new JsonArray();
            JsonObject nightsStay = new JsonObject();
            nightsStay.addProperty("title", "Full day");
            nightsStay.addProperty("type", "full_day");
            nightsStay.addProperty("duration_text", nights + (nights == 1 ? " night" : " nights"));
            nightsStay.addProperty("price_text", String.valueOf(cheapest * Math.max(1, nights)));
            nightsStay.addProperty("selected", slot == null);
            nightsStay.add("cta", ctaArray("api", "STAY_UPDATE", null, "hotels/" + hotelId, null).get(0));
            stayTypes.add(nightsStay);
            for (JsonElement element : hotel.getAsJsonArray("stay_slots")) {
                JsonObject stay = element.getAsJsonObject();
                JsonObject stayType = new JsonObject();
                stayType.addProperty("title", stay.get("name").getAsString());
                stayType.addProperty("type", "powerbreak");
                stayType.addProperty("duration_text", stay.get("hours").getAsInt() + " hrs");
                stayType.addProperty("price_text", String.valueOf(cheapest * stay.get("hours").getAsLong() / 24));
                stayType.addProperty("checkin_time", slotTime(checkIn, stay, 0));
                stayType.addProperty("checkout_time", slotTime(checkIn, stay, stay.get("hours").getAsInt()));
                stayType.addProperty("selected", stay == slot);
                stayType.add("cta", ctaArray("api", "STAY_UPDATE", null, "hotels/" + hotelId, null).get(0));
                stayTypes.add(stayType);
            }
            JsonObject stayTypeData = new JsonObject();
            stayTypeData.add("stay_detail_list", stayTypes);
            JsonObject slotsData = new JsonObject();
            slotsData.add("dates_guests_data", datesGuestsData);
            slotsData.add("stay_type_data", stayTypeData);
            datesGuests = widget("microstay_widget", hotelId * 10 + 4, "Your stay", slotsData);
        }
        // The "hotel_images" widget: the hotel's media in their tabs (as hotels/{id}/media gives them; a
        // tab of videos only is a video tab), its CTA the hotel's media page for the stay.
        JsonObject imagesData = hotelMedia(hotelId, new HashMap<>());
        for (JsonElement element : imagesData.getAsJsonArray("tabs")) {
            boolean videos = true;
            for (JsonElement media : element.getAsJsonObject().getAsJsonArray("data")) {
                videos &= "video".equals(string(media.getAsJsonObject(), "media_type"));
            }
            element.getAsJsonObject().addProperty("tab_type", videos ? "video" : "image");
        }
        imagesData.add("cta", deeplinkCta(null, "https://www.bookingsite.example/h/" + hotelId
                + "?display_mode=media&check_in_date=" + checkIn + "&check_out_date=" + checkOut));
        JsonObject images = widget("hotel_images", hotelId * 10 + 7, imagesData);
        JsonArray widgets = new JsonArray();
        widgets.add(images);
        widgets.add(information);
        widgets.add(datesGuests);
        widgets.add(mrc);
        widgets.add(ratingReviewWidget(hotelId, checkIn, checkOut));
        // The hotel's banner, when the data file gives it one: its image and the link a tap opens.
        if (hotel.has("banner")) {
            JsonObject banner = hotel.getAsJsonObject("banner");
            JsonObject bannerCtaData = new JsonObject();
            bannerCtaData.addProperty("action_url", banner.get("url").getAsString());
            JsonObject bannerCta = new JsonObject();
            bannerCta.add("cta_data", bannerCtaData);
            JsonObject bannerData = new JsonObject();
            bannerData.addProperty("image_url", banner.get("image_url").getAsString());
            bannerData.add("cta", bannerCta);
            JsonObject bannerWidget = widget("generic_banner", hotelId * 10 + 5, banner.get("title").getAsString(), bannerData);
            widgets.add(bannerWidget);
        }
        // The "promotions" widget: the data file's coupons, each with its details.
        JsonArray promotions = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            String terms = coupon.get("discount_percent").getAsInt() + "% off, up to " + coupon.get("max_discount").getAsInt();
            JsonObject details = new JsonObject();
            details.addProperty("title", coupon.get("code").getAsString());
            details.addProperty("description", terms + " with the code " + coupon.get("code").getAsString());
            JsonObject promotion = new JsonObject();
            promotion.addProperty("title", coupon.get("code").getAsString());
            promotion.addProperty("subtitle", terms);
            promotion.add("details", details);
            promotions.add(promotion);
        }
        JsonObject promotionsData = new JsonObject();
        promotionsData.add("promotions", promotions);
        JsonObject promotionsWidget = widget("promotions", hotelId * 10 + 6, "Offers for you", promotionsData);
        widgets.add(promotionsWidget);
        // The "hotel_nearby" widget, when the data file gives the hotel places near it (hotel_places): the app
        // loads the places from hotels/{id}/places; its footer links to the hotel's surroundings.
        if (!hotelPlaces(hotelId).isEmpty()) {
            JsonObject nearbyCtaData = new JsonObject();
            nearbyCtaData.addProperty("action_url", "https://www.bookingsite.example/h/" + hotelId + "?display_mode=nearby&latitude="
                    + hotel.get("lat").getAsDouble() + "&longitude=" + hotel.get("lng").getAsDouble() + "&title="
                    + URLEncoder.encode(hotel.get("name").getAsString(), StandardCharsets.UTF_8));
            JsonObject nearbyCta = new JsonObject();
            nearbyCta.addProperty("title", "View on map");
            nearbyCta.addProperty("type", "deeplink");
            nearbyCta.add("cta_data", nearbyCtaData);
            JsonObject footerCta = new JsonObject();
            footerCta.add("cta", nearbyCta);
            JsonObject nearbyData = new JsonObject();
            nearbyData.add("footer_cta", footerCta);
            JsonObject nearbyWidget = widget("hotel_nearby", hotelId * 10 + 9, "What's nearby", nearbyData);
            widgets.add(nearbyWidget);
        }
        // The "hotel_amenities" widget, when the data file gives the hotel amenities: its link to the amenities page.
        if (hotel.has("amenities")) {
            int available = 0;
            for (JsonElement amenity : hotel.getAsJsonArray("amenities")) {
                if (amenity.getAsJsonObject().get("available").getAsBoolean()) {
                    available++;
                }
            }
            JsonObject amenitiesCtaData = new JsonObject();
            amenitiesCtaData.addProperty("action_url", "https://www.bookingsite.example/hotels/amenities/v2/" + hotelId
                    + "?display_mode=amenities_v2&hotel_id=" + hotelId);
            JsonObject amenitiesCta = new JsonObject();
            amenitiesCta.addProperty("title", "See all " + available + " amenities");
            amenitiesCta.addProperty("type", "deeplink");
            amenitiesCta.add("cta_data", amenitiesCtaData);
            JsonObject amenitiesData = new JsonObject();
            amenitiesData.add("cta", amenitiesCta);
            JsonObject amenitiesWidget = widget("hotel_amenities", hotelId * 100 + 3, "Amenities", amenitiesData);
            widgets.add(amenitiesWidget);
        }
        // The "important_points" widget, when the data file gives the hotel house rules or guest restrictions:
        // the rules as bullets, the restrictions as a "cta_list" with its search without them.
        if (hotel.has("house_rules") || hotel.has("restrictions")) {
            JsonArray policyItems = new JsonArray();
            if (hotel.has("house_rules")) {
                policyItems.add(bulletList(hotel.getAsJsonArray("house_rules")));
            }
            if (hotel.has("restrictions")) {
                JsonObject searchCta = new JsonObject();
                searchCta.addProperty("title", "See hotels without these restrictions");
                JsonObject ctaList = new JsonObject();
                ctaList.addProperty("type", "cta_list");
                ctaList.add("restriction_list", hotel.getAsJsonArray("restrictions"));
                ctaList.add("restriction_less_search_cta", searchCta);
                policyItems.add(ctaList);
            }
            JsonObject pointsData = new JsonObject();
            pointsData.add("policy_items", policyItems);
            pointsData.addProperty("is_collapsible", false);
            JsonObject pointsWidget = widget("important_points", hotelId * 100 + 2, "House rules", pointsData);
            widgets.add(pointsWidget);
        }
        // The "hotel_list_horizontal" widget of the other hotels of the city, when it has some: the app loads
        // them from hotels/{id}/similar.
        if (similarHotels(hotelId).getAsJsonArray("hotels").size() > 0) {
            JsonObject similarWidget = new JsonObject();
            similarWidget.addProperty("type", "hotel_list_horizontal");
            similarWidget.addProperty("id", hotelId * 100 + 1);
            similarWidget.addProperty("title", "Similar hotels");
            similarWidget.addProperty("data_source", "api");
            similarWidget.addProperty("data_url", "/api/v2/hotels/" + hotelId + "/similar");
            widgets.add(similarWidget);
        }
        JsonObject page = new JsonObject();
        page.add("hotel", out);
        page.add("widgets", widgets);
        page.add("pricing_state", new JsonObject());
        JsonObject state = new JsonObject();
        state.addProperty("hotel_id", hotelId);
        state.addProperty("check_in", checkIn.toString());
        state.addProperty("check_out", checkOut.toString());
        state.addProperty("selected_category_id", selected);
        state.addProperty("bundle_id", bundle);
        if (query.get("coupon_code") != null) {
            state.addProperty("coupon_code", coupon(query.get("coupon_code")).get("code").getAsString());
        }
        if (query.get("requested_fields") != null) {
            state.addProperty("requested_fields", query.get("requested_fields"));
        }
        page.addProperty("request_json", state.toString());
        if (selectedItem != null) {
            String couponCode = query.get("coupon_code");
            JsonObject couponData = new JsonObject();
            couponData.add("cta", couponCta(hotelId));
            long payable = selectedItem.get("payable_amount").getAsLong();
            if (couponCode != null) {
                JsonObject coupon = coupon(couponCode);
                payable -= (long) Math.floor(Math.min(payable * coupon.get("discount_percent").getAsDouble() / 100,
                        coupon.get("max_discount").getAsDouble()));
                couponData.addProperty("coupon_code", coupon.get("code").getAsString());
                couponData.addProperty("coupon_title", coupon.get("code").getAsString() + " applied");
            }
            JsonObject couponWidget = new JsonObject();
            couponWidget.addProperty("type", "hotel_footer_coupon");
            couponWidget.addProperty("id", hotelId * 10 + 2);
            couponWidget.addProperty("data_url", "/api/v2/hotels/" + hotelId + "/coupons");
            couponWidget.add("data", couponData);
            JsonObject messageData = new JsonObject();
            JsonArray messages = new JsonArray();
            if (hotel.has("free_cancellation_days")) {
                messages.add(cancellationPolicy(freeCancellationUntil(hotel, checkIn, LocalDate.now())));
            }
            messageData.add("content_list", messages);
            JsonObject message = widget("sticky_message", hotelId * 10 + 3, messageData);
            JsonObject priceInfo = new JsonObject();
            priceInfo.addProperty("title", selectedItem.get("name").getAsString());
            priceInfo.addProperty("price", String.valueOf(payable));
            JsonObject booking = new JsonObject();
            booking.addProperty("selected_category_id", selected);
            booking.addProperty("bundle_id", bundle);
            booking.addProperty("check_in", checkIn.toString());
            booking.addProperty("check_out", checkOut.toString());
            booking.addProperty("guests", Math.max(1, number(query.get("guests"), 1)));
            if (state.has("coupon_code")) {
                booking.add("coupon_code", state.get("coupon_code"));
            }
            JsonObject bookingBody = new JsonObject();
            bookingBody.add("body", booking);
            JsonObject buttonData = new JsonObject();
            buttonData.add("price_info", priceInfo);
            buttonData.add("ctas", ctaArray(null, "booking", "Book now", "hotels/" + hotelId + "/booking", bookingBody));
            // The page asks for the checkout sheet (requested_fields "continue_to_book") of a hotel with a prepaid discount:
            // the book row opens the sheet, which offers paying at the hotel or paying now for less.
            JsonObject prepaid = prepaidDiscount(hotelId);
            if (prepaid != null && String.valueOf(query.get("requested_fields")).contains("\"continue_to_book\"")) {
                buttonData.add("ctas", ctaArray(null, "continue_to_book", "Book now", "hotels/" + hotelId + "/booking", bookingBody));
                page.add("bottom_sheet_data", checkoutSheet(hotel, payable, prepaid.get("percent").getAsInt(), bookingBody));
                // Paying now pays with the payment page's card mode, picked on the page (payment_mode_data).
                JsonObject modeData = new JsonObject();
                for (JsonElement mode : data.getAsJsonArray("payment_modes")) {
                    if ("card".equals(string(mode.getAsJsonObject(), "mode"))) {
                        modeData.add("payment_data", option("payment_method", mode.getAsJsonObject().deepCopy()));
                    }
                }
                page.add("payment_mode_data", modeData);
            }
            // More guests than the selected room takes: the book row asks to select rooms (POST hotels/{id}/rooms).
            if (guests > hotelRoom(hotelId, selected)[1].get("max_guests").getAsInt()) {
                buttonData.add("ctas", ctaArray(null, "select_plan", "Select rooms", "hotels/" + hotelId + "/rooms", bookingBody));
            }
            JsonObject button = widget("sticky_booking", hotelId * 10 + 1, buttonData);
            JsonArray footer = new JsonArray();
            footer.add(couponWidget);
            footer.add(button);
            footer.add(message);
            page.add("footer_widgets", footer);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    /**
     * Books and pays now from the hotel page (POST bookings?payment_source=.../hotels/{id}/booking, with the payment:
     * from_gateway or from_payment_method): the stay is placed as POST bookings places it, paid at the gateway the payment names,
     * and priced with the coupon that the body carries, less the hotel's prepaid percent (rounded down), as the checkout
     * sheet's "Pay now" shows it.
     */
    private synchronized JsonObject prepaidBooking(int hotelId, int categoryId, String checkIn, String checkOut, JsonObject chosen,
            String host, Integer payerId) {
        JsonObject request = new JsonObject();
        request.addProperty("hotel_id", hotelId);
        JsonObject category = new JsonObject();
        category.addProperty("room_category_name", hotelRoom(hotelId, categoryId)[1].get("category").getAsString());
        request.add("room_category", category);
        request.addProperty("checkin", checkIn);
        request.addProperty("checkout", checkOut);
        request.add("bundle_id", chosen.get("bundle_id"));
        request.add("coupon_code", chosen.get("coupon_code"));
        JsonObject payments = new JsonObject();
        payments.add("source", chosen.has("from_gateway") ? chosen.get("from_gateway") : chosen.get("from_payment_method"));
        JsonObject body = new JsonObject();
        body.add("booking", request);
        body.add("payments", payments);
        JsonObject booking = createBooking(payerId, body, host, false);
        JsonObject prepaid = prepaidDiscount(hotelId);
        if (prepaid != null && booking.get("get_amount_paid").getAsDouble() == 0) {
            double amount = booking.get("final_amount").getAsDouble();
            amount -= Math.floor(amount * prepaid.get("percent").getAsInt() / 100.0);
            booking.addProperty("final_amount", amount);
            booking.addProperty("payable_amount", amount);
        }
        return booking;
    }

    /** The data file's prepaid discount of a hotel ("prepaid_discounts"), or null. */
    private JsonObject prepaidDiscount(int hotelId) {
        if (data.has("prepaid_discounts")) {
            for (JsonElement element : data.getAsJsonArray("prepaid_discounts")) {
                if (element.getAsJsonObject().get("hotel_id").getAsInt() == hotelId) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The hotel page's checkout sheet (bottom_sheet_data) for a stay costing payable: a "checkout_exp_header" with the
     * hotel's name, a "checkout_exp_pricing" widget with two ways to pay (at the hotel, payable; now, payable less the
     * hotel's prepaid percent, rounded down, selected) and a "checkout_exp_sticky_booking" footer with a booking CTA for
     * each (booking, prepay_booking), whose body carries the stay.
     */
    private JsonObject checkoutSheet(JsonObject hotel, long payable, int percent, JsonObject bookingBody) {
        long payNow = payable - (long) Math.floor(payable * percent / 100.0);
        JsonObject header = new JsonObject();
        header.addProperty("type", "checkout_exp_header");
        header.addProperty("title", hotel.get("name").getAsString());
        JsonObject atHotel = new JsonObject();
        atHotel.addProperty("category", "Pay at hotel");
        atHotel.addProperty("price", String.valueOf(payable));
        JsonObject now = new JsonObject();
        now.addProperty("category", "Pay now");
        now.addProperty("price", String.valueOf(payNow));
        now.addProperty("slasher_price", String.valueOf(payable));
        now.addProperty("offer_text", "Save " + (payable - payNow));
        now.addProperty("selected", true);
        JsonArray options = new JsonArray();
        options.add(atHotel);
        options.add(now);
        JsonObject pricingData = new JsonObject();
        pricingData.add("payment_options", options);
        JsonObject pricing = widget("checkout_exp_pricing", null, "Choose how to pay", pricingData);
        JsonObject book = ctaArray(null, "booking", "Book now", "hotels/" + hotel.get("id").getAsInt() + "/booking", bookingBody)
                .get(0).getAsJsonObject();
        book.addProperty("subtitle", "pay at hotel");
        JsonObject prepay = ctaArray(null, "prepay_booking", "Pay " + payNow, "hotels/" + hotel.get("id").getAsInt() + "/booking",
                bookingBody).get(0).getAsJsonObject();
        prepay.addProperty("subtitle", "now");
        prepay.addProperty("selected", true);
        JsonArray ctas = new JsonArray();
        ctas.add(book);
        ctas.add(prepay);
        JsonObject footerData = new JsonObject();
        footerData.add("ctas", ctas);
        JsonObject sticky = widget("checkout_exp_sticky_booking", footerData);
        JsonObject sheet = new JsonObject();
        String[] keys = {"header_widgets", "widgets", "footer_widgets"};
        JsonObject[] widgets = {header, pricing, sticky};
        for (int i = 0; i < keys.length; i++) {
            JsonArray list = new JsonArray();
            list.add(widgets[i]);
            sheet.add(keys[i], list);
        }
        return sheet;
    }

    /**
     * The rooms that take the guests for check_in..check_out (POST hotels/{id}/rooms, the book row's "Select rooms"):
     * the hotel page's "hotel_mrc" widget with only the room categories whose max_guests reach the guests.
     */
    private JsonObject roomsForGuests(int hotelId, Map<String, String> stay) {
        int guests = Math.max(1, number(stay.get("guests"), 1));
        stay.put("all_rooms", "true");
        JsonObject mrc = null;
        for (JsonElement element : hotelDetails(hotelId, stay).getAsJsonObject("data").getAsJsonArray("widgets")) {
            if ("hotel_mrc".equals(string(element.getAsJsonObject(), "type"))) {
                mrc = element.getAsJsonObject();
            }
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement element : mrc.getAsJsonObject("data").getAsJsonArray("content_list")) {
            if (hotelRoom(hotelId, element.getAsJsonObject().get("category_id").getAsInt())[1].get("max_guests").getAsInt() >= guests) {
                rooms.add(element);
            }
        }
        mrc.getAsJsonObject("data").add("content_list", rooms);
        mrc.addProperty("title", "Rooms for " + guests + " guests");
        return mrc;
    }

    /**
     * The room categories page of a hotel (POST hotels/{id}/room_categories, the rooms widget's "More room
     * options"): the hotel page's "hotel_mrc" widget for the page's stay and selection, with every room category.
     */
    private JsonObject roomCategories(int hotelId, Map<String, String> stay) {
        stay.put("all_rooms", "true");
        JsonObject answer = new JsonObject();
        for (JsonElement element : hotelDetails(hotelId, stay).getAsJsonObject("data").getAsJsonArray("widgets")) {
            if ("hotel_mrc".equals(string(element.getAsJsonObject(), "type"))) {
                answer.add("data", element);
            }
        }
        return answer;
    }

    /** The hotel and its room category (an id a category, from 1 in the data file's order). */
    private JsonObject[] hotelRoom(int hotelId, int categoryId) {
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            JsonArray rooms = hotel.getAsJsonArray("rooms");
            if (hotel.get("id").getAsInt() == hotelId && categoryId >= 1 && categoryId <= rooms.size()) {
                return new JsonObject[]{hotel, rooms.get(categoryId - 1).getAsJsonObject()};
            }
        }
        throw new ApiError(404, "not_found", "no room category " + categoryId + " in hotel " + hotelId);
    }

    /**
     * The booking that the hotel page's booking button asks for (POST hotels/{id}/booking): the chosen room
     * category for check_in..check_out and the guests, priced at the room's price a night, not yet made (id 0),
     * for the payment page to book and pay. A room booked up on one of the nights is a 409.
     */
    private JsonObject bookingRequirements(int hotelId, int categoryId, String checkInText, String checkOutText, int guests) {
        JsonObject[] hotelRoom = hotelRoom(hotelId, categoryId);
        LocalDate checkIn = date(checkInText, LocalDate.now());
        LocalDate checkOut = date(checkOutText, checkIn.plusDays(1));
        if (!checkOut.isAfter(checkIn)) {
            throw new ApiError(400, "bad_request", "check_out must be after check_in");
        }
        if (freeRooms(hotelId, hotelRoom[1], checkIn, checkOut) <= 0) {
            throw new ApiError(409, "sold_out", hotelRoom[1].get("category").getAsString() + " is booked up");
        }
        long nights = checkOut.toEpochDay() - checkIn.toEpochDay();
        long price = hotelRoom[1].get("price").getAsLong();
        JsonObject booking = new JsonObject();
        booking.addProperty("id", 0);
        booking.addProperty("hotel_id", hotelId);
        booking.addProperty("checkin", checkIn.toString());
        booking.addProperty("checkout", checkOut.toString());
        booking.addProperty("amount", price * nights);
        booking.addProperty("payable_amount", price * nights);
        booking.addProperty("final_amount", price * nights);
        booking.addProperty("room_category_id", categoryId);
        JsonObject category = new JsonObject();
        category.addProperty("room_category_id", categoryId);
        category.addProperty("room_category_name", hotelRoom[1].get("category").getAsString());
        booking.add("room_category", category);
        JsonObject guestsConfig = new JsonObject();
        guestsConfig.addProperty("adults", guests);
        guestsConfig.addProperty("children", 0);
        JsonArray guestsConfigs = new JsonArray();
        guestsConfigs.add(guestsConfig);
        booking.add("guests_config", guestsConfigs);
        JsonArray guestList = new JsonArray();
        guestList.add(guests + "-0");
        booking.add("selected_guest_config", guestList);
        JsonObject pricing = new JsonObject();
        pricing.addProperty("average_price_double", price);
        JsonArray pricingInfo = new JsonArray();
        pricingInfo.add(pricing);
        booking.add("pricing_info", pricingInfo);
        JsonObject bookingData = new JsonObject();
        bookingData.add("booking", booking);
        JsonObject answer = new JsonObject();
        answer.add("booking_data", bookingData);
        return answer;
    }

    /**
     * The payments of the hotel page's booking ("payments" of its booking data): what the signed-in user's cash
     * wallet may take off its price ("deduct_from_oyo_cash", at most the wallet's balance; 0 without one).
     */
    private static void bookingPayments(JsonObject bookingData, JsonObject cash) {
        double price = bookingData.getAsJsonObject("booking").get("payable_amount").getAsDouble();
        double fromCash = cash == null ? 0 : Math.max(0, Math.min(price, balance(cash)));
        JsonObject payments = new JsonObject();
        payments.addProperty("deduct_from_oyo_cash", fromCash);
        if (fromCash > 0) {
            payments.addProperty("display_oyo_cash", cash.get("currency_symbol").getAsString() + Math.round(fromCash));
        }
        bookingData.add("payments", payments);
    }

    /**
     * A hotel's rate plans (its "rate_plans": a name and a price difference a night from the room's price), or
     * one plan, "Room only", at the room's price.
     */
    private JsonArray ratePlans(JsonObject hotel) {
        if (hotel.has("rate_plans")) {
            return hotel.getAsJsonArray("rate_plans");
        }
        JsonObject roomOnly = new JsonObject();
        roomOnly.addProperty("name", "Room only");
        roomOnly.addProperty("price_difference", 0);
        JsonArray plans = new JsonArray();
        plans.add(roomOnly);
        return plans;
    }

    /** A room's price for the stay with the rate plan: the nights at the room's price and the plan's difference, or a slot its hours' share of a night. */
    private static String planPrice(JsonObject room, JsonObject ratePlan, long nights, JsonObject slot) {
        long nightly = room.get("price").getAsLong() + ratePlan.get("price_difference").getAsLong();
        return String.valueOf(slot != null ? nightly * slot.get("hours").getAsLong() / 24 : nightly * nights);
    }

    /**
     * The booking with the rate plan chosen on the page (bundle_id, from 1 in the hotel's plans): the plan's
     * difference a night added to the amount.
     */
    private void priceWithPlan(JsonObject booking, int bundleId) {
        JsonObject hotel = hotel(booking.get("hotel_id").getAsInt());
        JsonArray ratePlans = ratePlans(hotel);
        if (bundleId < 1 || bundleId > ratePlans.size()) {
            bundleId = 1;
        }
        long nights = LocalDate.parse(booking.get("checkout").getAsString()).toEpochDay()
                - LocalDate.parse(booking.get("checkin").getAsString()).toEpochDay();
        long amount = booking.get("amount").getAsLong() + ratePlans.get(bundleId - 1).getAsJsonObject().get("price_difference").getAsLong() * nights;
        JsonObject pricing = booking.getAsJsonArray("pricing_info").get(0).getAsJsonObject();
        pricing.addProperty("average_price_double", amount / nights);
        booking.addProperty("bundle_id", bundleId);
        booking.addProperty("amount", amount);
        booking.addProperty("payable_amount", amount);
        booking.addProperty("final_amount", amount);
    }

    /**
     * The booking less the coupon that the page applied (its state's coupon_code): the coupon's percent off
     * the amount, up to its cap, as POST hotels/{id}/price prices the room.
     */
    private void priceWithCoupon(JsonObject booking, String code) {
        JsonObject coupon = coupon(code);
        long amount = booking.get("amount").getAsLong();
        long discount = (long) Math.floor(Math.min(amount * coupon.get("discount_percent").getAsDouble() / 100,
                coupon.get("max_discount").getAsDouble()));
        booking.addProperty("coupon_code", coupon.get("code").getAsString());
        booking.addProperty("discount", discount);
        booking.addProperty("payable_amount", amount - discount);
        booking.addProperty("final_amount", amount - discount);
    }

    /** Whether the room category has a room free on each night of the stay (POST hotels/{id}/availability). */
    private JsonObject hotelAvailability(int hotelId, int categoryId, String checkInText, String checkOutText) {
        JsonObject[] hotelRoom = hotelRoom(hotelId, categoryId);
        LocalDate checkIn = date(checkInText, LocalDate.now());
        LocalDate checkOut = date(checkOutText, checkIn.plusDays(1));
        JsonObject answer = new JsonObject();
        answer.addProperty("is_available", checkOut.isAfter(checkIn) && freeRooms(hotelId, hotelRoom[1], checkIn, checkOut) > 0);
        return answer;
    }

    /**
     * The texts of the booking's progress animation: the hotel and the room being booked (POST
     * booking/transition_data, for the page state that the hotel page answer gave as request_json).
     */
    private JsonObject bookingAnimation(int hotelId, int categoryId) {
        JsonObject[] hotelRoom = hotelRoom(hotelId, categoryId);
        JsonObject answer = new JsonObject();
        answer.addProperty("progress_title", "Booking " + hotelRoom[1].get("category").getAsString() + " at " + hotelRoom[0].get("name").getAsString());
        answer.addProperty("confirmed_title", hotelRoom[1].get("category").getAsString() + " at " + hotelRoom[0].get("name").getAsString() + " is yours");
        return answer;
    }

    /** One CTA (type, category, title) whose request POSTs body to the API path. */
    /**
     * The hotel page's cancellation policy line: free cancellation until the given day, and an inline
     * "hotel_policy_title_subtitle" CTA whose extra_data is the policy the page's dialog shows.
     */
    private JsonObject cancellationPolicy(LocalDate freeUntil) {
        JsonObject policy = new JsonObject();
        policy.addProperty("title", "Cancellation policy");
        policy.addProperty("subtitle", "Free cancellation until " + freeUntil + "; after that the first night is charged.");
        JsonObject ctaData = new JsonObject();
        ctaData.add("extra_data", policy);
        JsonObject cta = new JsonObject();
        cta.addProperty("type", "inline");
        cta.addProperty("category", "hotel_policy_title_subtitle");
        cta.add("cta_data", ctaData);
        JsonObject item = new JsonObject();
        item.addProperty("sticky_type", "sticky");
        item.addProperty("title", "Free cancellation until " + freeUntil);
        item.add("cta", cta);
        return item;
    }

    private JsonArray ctaArray(String type, String category, String title, String path, JsonObject body) {
        JsonObject request = new JsonObject();
        request.addProperty("url", "/api/v2/" + path);
        request.add("body", body);
        JsonObject ctaData = new JsonObject();
        ctaData.add("request", request);
        JsonObject cta = new JsonObject();
        cta.addProperty("type", type);
        cta.addProperty("category", category);
        cta.addProperty("title", title);
        cta.add("cta_data", ctaData);
        JsonArray ctas = new JsonArray();
        ctas.add(cta);
        return ctas;
    }

    /** Reviews a page of a hotel's review-image gallery. */
    private static final int REVIEW_IMAGES_PAGE = 1;

    /**
     * A page of a hotel's review-image gallery (page 0 first): its reviews that have images,
     * REVIEW_IMAGES_PAGE of them, as one "grid_review_images" widget; total_count is the number of
     * images of all those reviews.
     */
    private JsonObject reviewImages(int hotelId, int page) {
        String name = hotel(hotelId).get("name").getAsString();
        JsonArray reviews = new JsonArray();
        int total = 0;
        int index = 0;
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("hotel_id").getAsInt() != hotelId || !review.has("images")) {
                continue;
            }
            total += review.getAsJsonArray("images").size();
            if (index++ / REVIEW_IMAGES_PAGE != page) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("review_id", review.get("id").getAsInt());
            out.addProperty("user_name", review.get("user_name").getAsString());
            out.addProperty("review_text", review.get("text").getAsString());
            out.add("images", review.getAsJsonArray("images"));
            reviews.add(out);
        }
        JsonObject widgetData = new JsonObject();
        widgetData.add("reviews", reviews);
        JsonObject widget = widget("grid_review_images", hotelId, widgetData);
        JsonArray widgets = new JsonArray();
        widgets.add(widget);
        JsonObject answer = new JsonObject();
        answer.addProperty("title", name);
        answer.add("widgets", widgets);
        answer.addProperty("total_count", total);
        return answer;
    }

    /** Most OTPs that one phone number may be sent. */
    private static final int OTP_LIMIT = 5;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Integer> otpCounts = new HashMap<>();
    /** The user of each access token that a sign-in handed out, until it signs out. */
    private final Map<String, Integer> sessions = new java.util.concurrent.ConcurrentHashMap<>();

    /** The signed-in user: the one whose access token the stand-in issued and who has not signed out since; null for none. */
    public Integer signedInUser(String accessToken) {
        return accessToken == null ? null : sessions.get(accessToken);
    }

    /** The signed-in user of the request (its access_token header); null for none. */
    private Integer signedInUser(HttpExchange exchange) {
        return signedInUser(exchange.getRequestHeaders().getFirst("access_token"));
    }

    /**
     * The OTP last sent to the phone and not yet used, or null: what the phone's SMS inbox would
     * show (tests and a person trying the app read it here).
     */
    public synchronized String otpSentTo(String countryCode, String phone) {
        return otps.get(countryCode + phone);
    }

    /** Sends a new 4-digit OTP to a phone of 6 to 15 digits, at most OTP_LIMIT times a phone. */
    private synchronized JsonObject sendOtp(JsonObject body) {
        String phone = string(body, "phone");
        String countryCode = string(body, "country_code");
        if (phone == null || !phone.matches("[0-9]{6,15}") || countryCode == null) {
            throw new ApiError(400, "bad_request", "invalid phone number");
        }
        int sent = otpCounts.getOrDefault(countryCode + phone, 0);
        if (sent >= OTP_LIMIT) {
            throw new ApiError(429, "too_many_requests", "OTP limit exceeded, try again later");
        }
        otpCounts.put(countryCode + phone, sent + 1);
        otps.put(countryCode + phone, String.format("%04d", random.nextInt(10000)));
        JsonObject answer = new JsonObject();
        answer.addProperty("otp_length", 4);
        answer.addProperty("is_user_present", user(countryCode, phone) != null);
        answer.addProperty("message", "OTP sent to " + countryCode + " " + phone);
        return answer;
    }

    /** Takes the OTP sent to the phone; it can be used once. */
    private void useOtp(String countryCode, String phone, String code) {
        String sent = otps.get(countryCode + phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(422, "invalid_otp", "Invalid OTP");
        }
        otps.remove(countryCode + phone);
    }

    /** The phone (country code, number) or the email that each access token's profile check waits to verify. */
    private final Map<String, String[]> profileChecks = new HashMap<>();

    /**
     * The profile check (POST user/profile/verify): an email, or a phone (country_code, phone), is
     * answered verified when its user has it verified; one that is not waits for the access
     * token's code: for a phone the OTP sent to it (users/otp), for an email the code of a Google
     * sign-in with it (auth/google), as authCode, is used up and marks it verified on its users.
     * A wrong code is refused.
     */
    private synchronized JsonObject verifyProfile(String token, JsonObject body) {
        JsonObject answer = new JsonObject();
        if (body.has("authCode")) {
            String[] phone = profileChecks.get(String.valueOf(token));
            if (phone == null) {
                throw new ApiError(422, "invalid_otp", "Invalid OTP");
            }
            if (phone.length == 1) {
                if (!phone[0].equalsIgnoreCase(String.valueOf(googleCodes.get(string(body, "authCode"))))) {
                    throw new ApiError(422, "invalid_token", "This sign-in is not of the email to verify");
                }
                googleCodes.remove(string(body, "authCode"));
                profileChecks.remove(String.valueOf(token));
                userById(phone[0]).addProperty("email_verified", true);
                answer.addProperty("verified", true);
                return answer;
            }
            useOtp(phone[0], phone[1], string(body, "authCode"));
            profileChecks.remove(String.valueOf(token));
            for (JsonObject user : users(phone[0], phone[1])) {
                user.addProperty("phone_verified", true);
            }
            answer.addProperty("verified", true);
            return answer;
        }
        if (body.has("email")) {
            JsonObject user = userById(string(body, "email"));
            boolean verified = user != null && user.has("email_verified") && user.get("email_verified").getAsBoolean();
            if (user != null && !verified) {
                profileChecks.put(String.valueOf(token), new String[] {user.get("email").getAsString()});
            }
            answer.addProperty("verified", verified);
            return answer;
        }
        String countryCode = string(body, "country_code");
        String phone = string(body, "phone");
        JsonObject user = user(countryCode, phone);
        boolean verified = user != null && user.has("phone_verified") && user.get("phone_verified").getAsBoolean();
        if (!verified) {
            profileChecks.put(String.valueOf(token), new String[] {countryCode, phone});
        }
        answer.addProperty("verified", verified);
        return answer;
    }

    /** Checks a new user's OTP without using it up: the sign-up (POST users) takes it. */
    private synchronized JsonObject verifyOtp(JsonObject body) {
        String sent = otps.get(string(body, "country_code") + string(body, "phone"));
        JsonObject answer = new JsonObject();
        answer.addProperty("otp_valid", sent != null && sent.equals(string(body, "code")));
        return answer;
    }

    /** Logs in the user of the phone with its OTP. */
    private synchronized JsonObject login(JsonObject body) {
        String phone = string(body, "phone");
        String countryCode = string(body, "country_code");
        useOtp(countryCode, phone, string(body, "code"));
        JsonObject user = user(countryCode, phone);
        if (user == null) {
            throw new ApiError(404, "not_found", "no account for this phone number, please sign up");
        }
        return session(user, false);
    }

    /**
     * Signs in by a phone and the OTP sent to it (auth_code): the one account of the phone is
     * signed in (type 3); when the phone has several accounts, they are listed for the login to be
     * linked to one (type 2: each with its link token, and the phone's verification token); a phone
     * with no account goes on to the sign-up form (type 1, with the phone's verification token).
     */
    private synchronized JsonObject authenticate(JsonObject body) {
        if ("FACEBOOK".equals(string(body, "mode")) || "WECHAT".equals(string(body, "mode"))) {
            return authenticateSocial(body);
        }
        if (string(body, "payload") != null) {
            return authenticateTruecaller(body);
        }
        String phone = string(body, "phone");
        String countryCode = string(body, "country_code");
        useOtp(countryCode, phone, string(body, "auth_code"));
        List<JsonObject> accounts = users(countryCode, phone);
        JsonObject payload = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("mode", "PHONEOTP");
        answer.addProperty("country_code", countryCode);
        answer.addProperty("phone", phone);
        if (accounts.isEmpty()) {
            String phoneToken = new java.math.BigInteger(128, random).toString(16);
            signUpPhones.put(phoneToken, new String[] {countryCode, phone});
            answer.addProperty("phone_verification_token", phoneToken);
            payload = onBoarding("PHONEOTP");
        } else if (accounts.size() == 1) {
            payload.addProperty("type", 3);
            payload.addProperty("user_id", accounts.get(0).get("id").getAsString());
            payload.add("user", session(accounts.get(0), false));
        } else {
            String phoneToken = new java.math.BigInteger(128, random).toString(16);
            phoneTokens.put(phoneToken, countryCode + phone);
            signUpPhones.put(phoneToken, new String[] {countryCode, phone});
            answer.addProperty("phone_verification_token", phoneToken);
            JsonArray rows = new JsonArray();
            for (JsonObject account : accounts) {
                String linkToken = new java.math.BigInteger(128, random).toString(16);
                linkTokens.put(linkToken, account.get("id").getAsInt());
                JsonObject row = new JsonObject();
                row.addProperty("user_id", account.get("id").getAsString());
                row.addProperty("name", account.get("name").getAsString());
                row.addProperty("email", account.get("email").getAsString());
                row.addProperty("phone", phone);
                row.addProperty("country_code", countryCode);
                row.addProperty("link_token", linkToken);
                row.addProperty("auth_mode", "PHONEOTP");
                row.addProperty("is_new_user", false);
                rows.add(row);
            }
            payload.addProperty("type", 2);
            payload.add("users", rows);
        }
        answer.add("data", payload);
        return answer;
    }

    /**
     * Signs in by the profile that Truecaller shared: its payload (Base64 of the profile's JSON,
     * `country_code` and `phone`; the signature is not checked, no Truecaller key is had) names the
     * phone, whose one account is signed in (type 3); a phone with no account goes on to the
     * sign-up form (type 1, with the phone's verification token).
     */
    private synchronized JsonObject authenticateTruecaller(JsonObject body) {
        JsonObject profile = new Gson().fromJson(new String(java.util.Base64.getDecoder().decode(string(body, "payload")),
                StandardCharsets.UTF_8), JsonObject.class);
        String countryCode = string(profile, "country_code");
        String phone = string(profile, "phone");
        List<JsonObject> accounts = users(countryCode, phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("mode", "TRUECALLER");
        answer.addProperty("country_code", countryCode);
        answer.addProperty("phone", phone);
        JsonObject payload = new JsonObject();
        if (accounts.isEmpty()) {
            String phoneToken = new java.math.BigInteger(128, random).toString(16);
            signUpPhones.put(phoneToken, new String[] {countryCode, phone});
            answer.addProperty("phone_verification_token", phoneToken);
            payload = onBoarding("TRUECALLER");
        } else {
            payload.addProperty("type", 3);
            payload.addProperty("user_id", accounts.get(0).get("id").getAsString());
            payload.add("user", session(accounts.get(0), false));
        }
        answer.add("data", payload);
        return answer;
    }

    /**
     * Signs in by a provider's token (Facebook's access token, WeChat's code): the provider's
     * stand-in gives the provider account's id as its token, and the user of that account
     * (`facebook_id`, `wechat_id`) is signed in (type 3); a Facebook account that no user has but
     * whose email (the data file's `facebook_accounts`) the users have lists them for the login to
     * be linked to one (type 2, by that email); any other account goes on to the sign-up form
     * (type 1, with the login's verification token).
     */
    private synchronized JsonObject authenticateSocial(JsonObject body) {
        String mode = string(body, "mode");
        String field = "FACEBOOK".equals(mode) ? "facebook_id" : "wechat_id";
        String token = string(body, "FACEBOOK".equals(mode) ? "access_token" : "auth_code");
        if (token == null) {
            throw new ApiError(401, "invalid_token", "The " + mode.toLowerCase(java.util.Locale.ROOT) + " sign-in did not give a token");
        }
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().has(field) && token.equals(u.getAsJsonObject().get(field).getAsString())) {
                user = u.getAsJsonObject();
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("mode", mode);
        JsonObject payload = new JsonObject();
        JsonArray rows = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("facebook_accounts")) {
            if (user == null && "FACEBOOK".equals(mode) && token.equals(a.getAsJsonObject().get("id").getAsString())) {
                answer.add("email", a.getAsJsonObject().get("email"));
                answer.add("name", a.getAsJsonObject().get("name"));
                for (JsonElement u : data.getAsJsonArray("users")) {
                    JsonObject account = u.getAsJsonObject();
                    if (account.get("email").equals(a.getAsJsonObject().get("email"))) {
                        String linkToken = new java.math.BigInteger(128, random).toString(16);
                        linkTokens.put(linkToken, account.get("id").getAsInt());
                        JsonObject row = new JsonObject();
                        row.addProperty("user_id", account.get("id").getAsString());
                        row.add("name", account.get("name"));
                        row.add("email", account.get("email"));
                        row.add("phone", account.get("phone"));
                        row.add("country_code", account.get("country_code"));
                        row.addProperty("link_token", linkToken);
                        row.addProperty("auth_mode", mode);
                        row.addProperty("is_new_user", false);
                        rows.add(row);
                    }
                }
            }
        }
        if (rows.size() > 0) {
            String emailToken = new java.math.BigInteger(128, random).toString(16);
            emailTokens.put(emailToken, token);
            answer.addProperty("email_verification_token", emailToken);
            payload.addProperty("type", 2);
            payload.add("users", rows);
        } else if (user == null) {
            answer.addProperty("FACEBOOK".equals(mode) ? "email_verification_token" : "wechat_verification_token",
                    new java.math.BigInteger(128, random).toString(16));
            payload = onBoarding(mode);
        } else {
            payload.addProperty("type", 3);
            payload.addProperty("user_id", user.get("id").getAsString());
            payload.add("user", session(user, false));
        }
        answer.add("data", payload);
        return answer;
    }

    /**
     * A phone that the network's check vouched for: a phone with an account goes on to its OTP
     * (auth mode PHONEOTP, with the phone's verification token); another one is not verified.
     */
    private synchronized JsonObject verifyPhone(JsonObject body) {
        String phone = string(body, "phone");
        String countryCode = string(body, "country_code");
        boolean known = !users(countryCode, phone).isEmpty();
        JsonObject status = new JsonObject();
        status.addProperty("success", known);
        JsonObject answer = new JsonObject();
        if (known) {
            String phoneToken = new java.math.BigInteger(128, random).toString(16);
            phoneTokens.put(phoneToken, countryCode + phone);
            answer.addProperty("auth_mode", "PHONEOTP");
            answer.addProperty("verification_token", phoneToken);
            answer.addProperty("display_message", "Enter the OTP sent to " + countryCode + " " + phone);
        } else {
            status.addProperty("message", "no account for this phone number, please sign up");
        }
        answer.add("status", status);
        return answer;
    }

    /** The phone of each verification token given (a listing of its accounts, a network check), until a link uses it. */
    private final Map<String, String> phoneTokens = new HashMap<>();
    /** The country code and phone of each verification token that may sign up a new account. */
    private final Map<String, String[]> signUpPhones = new HashMap<>();
    /** The account of each link token that a listing gave. */
    private final Map<String, Integer> linkTokens = new HashMap<>();
    /** The Facebook account of each email verification token that a listing by its email gave. */
    private final Map<String, String> emailTokens = new HashMap<>();
    /** The email of each code that a Google sign-in gave, until a link uses it. */
    private final Map<String, String> googleCodes = new HashMap<>();

    /** Google's sign-in page (GET auth/google?state=): an email to sign in with, and the state to send back. */
    private String googlePage(String state) {
        return "<html><body><h1>Sign in with Google</h1><form method=\"post\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + String.valueOf(state).replace("&", "&amp;").replace("\"", "&quot;") + "\">"
                + "<input type=\"email\" name=\"email\"><button>Next</button></form></body></html>";
    }

    /**
     * A sign-in on Google's page (its form posted to auth/google, answered with a redirect; or a
     * test's own call): a one-time code stands for the email. Returns where Google sends the user
     * back: the redirect address with the code and the page's state.
     */
    public synchronized String signInAtGoogle(String state, String email) {
        if (email == null || !email.contains("@")) {
            throw new ApiError(400, "bad_request", "an email is required");
        }
        String code = new java.math.BigInteger(128, random).toString(16);
        googleCodes.put(code, email.trim().toLowerCase(java.util.Locale.ROOT));
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/auth/google/redirect?code=" + code
                + "&state=" + URLEncoder.encode(String.valueOf(state), StandardCharsets.UTF_8);
    }

    /**
     * Links a phone login to the account picked from its listing: the link token must be the one
     * that the listing gave the account, and the verification token the phone's; both are used up.
     */
    private synchronized JsonObject link(JsonObject body) {
        if ("social".equals(string(body, "type"))) {
            return linkSocial(body);
        }
        Integer id = linkTokens.get(string(body, "link_token"));
        String phone = phoneTokens.get(string(body, "verification_token"));
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (id != null && u.getAsJsonObject().get("id").getAsInt() == id) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null || phone == null || !String.valueOf(id).equals(string(body, "user_id"))
                || !phone.equals(user.get("country_code").getAsString() + user.get("phone").getAsString())) {
            throw new ApiError(422, "invalid_token", "This link is not valid any more");
        }
        linkTokens.remove(string(body, "link_token"));
        phoneTokens.remove(string(body, "verification_token"));
        signUpPhones.remove(string(body, "verification_token"));
        JsonObject answer = new JsonObject();
        answer.add("data", session(user, false));
        return answer;
    }

    /**
     * Links a Facebook login to the account picked from its listing by email: the verification
     * token must be the one that the listing gave, and the link token the code of a Google sign-in
     * with the account's email; both are used up, and the Facebook account signs the account in
     * from then on.
     */
    private synchronized JsonObject linkSocial(JsonObject body) {
        String facebookId = emailTokens.get(string(body, "verification_token"));
        String email = googleCodes.get(string(body, "link_token"));
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(string(body, "user_id"))) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null || facebookId == null || !user.get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
            throw new ApiError(422, "invalid_token", "This link is not valid any more");
        }
        emailTokens.remove(string(body, "verification_token"));
        googleCodes.remove(string(body, "link_token"));
        user.addProperty("facebook_id", facebookId);
        JsonObject answer = new JsonObject();
        answer.add("data", session(user, false));
        return answer;
    }

    /** The sign-up form of a new user (type 1): the data file's fields, for the login's mode. */
    private JsonObject onBoarding(String mode) {
        JsonObject form = new JsonObject();
        form.addProperty("type", 1);
        form.addProperty("on_boarding_type", mode);
        form.add("fields", data.getAsJsonArray("onboarding_fields").deepCopy());
        return form;
    }

    /**
     * Signs up a new user with the OTP sent to the phone, a name (its first word the first name, the rest the last
     * name) and an email; a referral code,
     * when given, must be another user's. A phone verification token that a login gave stands for
     * the phone and its OTP, and may add an account to a phone that has some.
     */
    private synchronized JsonObject signUp(JsonObject body) {
        String token = String.valueOf(string(body, "phone_verification_token"));
        String[] verified = signUpPhones.get(token);
        String phone = verified != null ? verified[1] : string(body, "phone");
        String countryCode = verified != null ? verified[0] : string(body, "country_code");
        if (verified == null && user(countryCode, phone) != null) {
            throw new ApiError(409, "conflict", "an account with this phone number exists, please log in");
        }
        String name = string(body, "name");
        String email = string(body, "email");
        if (name == null || name.trim().isEmpty() || email == null || !email.contains("@")) {
            throw new ApiError(400, "bad_request", "name and email are required");
        }
        String referral = string(body, "referral_code");
        if (referral != null && !referral.isEmpty() && referrer(referral) == null) {
            throw new ApiError(422, "invalid_referral", "Invalid referral code");
        }
        if (verified != null) {
            signUpPhones.remove(token);
            phoneTokens.remove(token);
        } else {
            useOtp(countryCode, phone, string(body, "code"));
        }
        JsonArray users = data.getAsJsonArray("users");
        int id = 1;
        for (JsonElement u : users) {
            id = Math.max(id, u.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("name", name.trim());
        user.addProperty("first_name", name.trim().split(" +", 2)[0]);
        user.addProperty("last_name", name.trim().contains(" ") ? name.trim().split(" +", 2)[1] : "");
        user.addProperty("email", email.trim());
        user.addProperty("phone", phone);
        user.addProperty("country_code", countryCode);
        user.addProperty("country_iso_code", string(body, "country_iso_code"));
        user.addProperty("referral_code", (name.trim().split(" ")[0] + id).toUpperCase());
        user.addProperty("referred_by", referral);
        users.add(user);
        return session(user, true);
    }

    /** Logs in the user whose email or phone is user_id, when the password's SHA-256 is the user's. */
    private synchronized JsonObject passwordLogin(JsonObject body) {
        JsonObject user = userById(string(body, "user_id"));
        String password = string(body, "password");
        if (user == null || password == null || !user.has("password_sha256") || user.get("password_sha256").isJsonNull()
                || !user.get("password_sha256").getAsString().equals(sha256(password))) {
            throw new ApiError(401, "invalid_credentials", "Invalid user id or password");
        }
        return session(user, false);
    }

    /** Sends a reset link to the email of the user whose email or phone is user_id (kept in resetLinksSent). */
    private synchronized JsonObject forgotPassword(JsonObject body) {
        JsonObject user = userById(string(body, "user_id"));
        if (user == null) {
            throw new ApiError(404, "not_found", "No account with this user id");
        }
        String email = user.get("email").getAsString();
        resetLinksSent.add(email);
        resetTokens.put(email, new java.math.BigInteger(128, random).toString(16));
        JsonObject answer = new JsonObject();
        answer.addProperty("title", "Reset link sent");
        answer.addProperty("sub_title", "We have sent a password reset link to " + email);
        return answer;
    }

    /** The reset-password page, its CTA pointing at this server's users/password. */
    private JsonObject resetPasswordPage(String host) {

        JsonObject page = data.getAsJsonObject("reset_password_page").deepCopy();
        JsonObject request = page.getAsJsonObject("cta").getAsJsonObject("cta_data").getAsJsonObject("request");
        request.addProperty("url", "http://" + host + request.get("url").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        return answer;
    }

    /** Sets the password of the user whose email (user_id) was sent the reset link with this token; the token is used up. */
    private synchronized JsonObject resetPassword(JsonObject body) {
        String email = string(body, "user_id");
        String token = string(body, "token");
        String password = string(body, "password");
        JsonObject user = userById(email);
        if (user == null || token == null || !token.equals(resetTokens.get(user.get("email").getAsString()))) {
            throw new ApiError(422, "invalid_token", "This reset link is not valid any more");
        }
        if (password == null || password.length() < 6) {
            throw new ApiError(400, "bad_request", "the password is too short");
        }
        resetTokens.remove(user.get("email").getAsString());
        user.addProperty("password_sha256", sha256(password));
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Your password has been reset");
        return answer;
    }

    /** The reset token of the link last sent to an email, until it is used. */
    public String resetTokenSentTo(String email) {
        return resetTokens.get(email);
    }

    private final Map<String, String> resetTokens = new java.util.concurrent.ConcurrentHashMap<>();

    /** The emails that a password reset link went to, oldest first. */
    public final List<String> resetLinksSent = new java.util.concurrent.CopyOnWriteArrayList<>();

    private JsonObject userById(String userId) {
        if (userId == null) {
            return null;
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (userId.trim().equalsIgnoreCase(user.get("email").getAsString()) || userId.trim().equals(user.get("phone").getAsString())) {
                return user;
            }
        }
        return null;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new java.math.BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves user_id's account to the phone that the OTP was sent to. */
    private synchronized JsonObject updatePhone(Map<String, String> query, JsonObject body) {
        String phone = string(body, "phone");
        String countryCode = string(body, "country_code");
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("id").getAsString().equals(query.get("user_id"))) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null) {
            throw new ApiError(404, "not_found", "no user " + query.get("user_id"));
        }
        JsonObject owner = user(countryCode, phone);
        if (owner != null && owner != user) {
            throw new ApiError(409, "conflict", "this phone number belongs to another account");
        }
        useOtp(countryCode, phone, string(body, "code"));
        user.addProperty("phone", phone);
        user.addProperty("country_code", countryCode);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "phone number updated");
        return answer;
    }

    private synchronized JsonObject validateReferral(Map<String, String> query) {
        String code = query.get("code");
        JsonObject referrer = code == null ? null : referrer(code);
        JsonObject answer = new JsonObject();
        answer.addProperty("valid", referrer != null);
        answer.addProperty("code", code);
        answer.addProperty("message", referrer != null ? "Referral code of " + referrer.get("name").getAsString() + " applied"
                : "Invalid referral code");
        return answer;
    }

    /**
     * A discount code checked against the amount of an order: a known coupon takes its percent off,
     * up to its cap; an unknown code is refused.
     */
    private JsonObject validateDiscount(JsonObject body) {
        JsonObject coupon = coupon(string(body, "code"));
        double amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
        double discount = Math.min(amount * coupon.get("discount_percent").getAsDouble() / 100,
                coupon.get("max_discount").getAsDouble());
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("code", coupon.get("code").getAsString());
        answer.addProperty("type", "Discount");
        answer.addProperty("discount", Math.floor(discount));
        return answer;
    }

    /** The data file's coupon of that code (any case); an unknown code is refused. */
    private JsonObject coupon(String code) {
        for (JsonElement c : data.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (coupon.get("code").getAsString().equalsIgnoreCase(code)) {
                return coupon;
            }
        }
        throw new ApiError(422, "invalid_code", "Invalid code");
    }

    /**
     * The hotel page's apply-coupon action: POST hotels/{id}/price with the page's state (request_json) and the
     * code under "coupon_code" answers the page priced with that coupon.
     */
    private JsonObject couponCta(int hotelId) {
        JsonObject request = new JsonObject();
        request.addProperty("url", "/api/v2/hotels/" + hotelId + "/price");
        request.addProperty("type", "api");
        JsonObject body = new JsonObject();
        body.addProperty("key", "coupon_code");
        body.add("pricing_state", new JsonObject());
        body.add("body", new JsonObject());
        request.add("body", body);
        JsonObject ctaData = new JsonObject();
        ctaData.add("request", request);
        JsonObject cta = new JsonObject();
        cta.addProperty("category", "APPLY_COUPON");
        cta.addProperty("title", "Apply");
        cta.add("cta_data", ctaData);
        return cta;
    }

    /** The hotel's coupon page (GET hotels/{id}/coupons): an offer a coupon of the data file, each with its apply action. */
    private JsonObject hotelCoupons(int hotelId) {
        JsonArray offers = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            JsonObject offer = new JsonObject();
            offer.addProperty("coupon_code", coupon.get("code").getAsString());
            offer.addProperty("title", coupon.get("discount_percent").getAsInt() + "% off, up to "
                    + coupon.get("max_discount").getAsInt());
            offer.addProperty("short_detail", offer.get("title").getAsString());
            offer.add("action_cta", couponCta(hotelId));
            offers.add(offer);
        }
        JsonObject answer = new JsonObject();
        answer.add("offers", offers);
        return answer;
    }

    private JsonObject session(JsonObject user, boolean isNew) {
        JsonObject answer = user.deepCopy();
        answer.remove("password_sha256");
        answer.remove("referred_by");
        answer.addProperty("access_token", new java.math.BigInteger(128, random).toString(16));
        sessions.put(answer.get("access_token").getAsString(), user.get("id").getAsInt());
        answer.addProperty("is_new_user", isNew);
        answer.addProperty("phone_verified", user.has("phone_verified") && user.get("phone_verified").getAsBoolean());
        return answer;
    }

    private JsonObject user(String countryCode, String phone) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone) && user.get("country_code").getAsString().equals(countryCode)) {
                return user;
            }
        }
        return null;
    }

    private List<JsonObject> users(String countryCode, String phone) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone) && user.get("country_code").getAsString().equals(countryCode)) {
                accounts.add(user);
            }
        }
        return accounts;
    }

    private JsonObject referrer(String code) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("referral_code").getAsString().equalsIgnoreCase(code)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new java.io.InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = GSON.fromJson(reader, JsonObject.class);
            if (body == null) {
                throw new ApiError(400, "bad_request", "a JSON body is required");
            }
            return body;
        } catch (com.google.gson.JsonParseException e) {
            throw new ApiError(400, "bad_request", "malformed JSON body");
        }
    }

    /** The time so many hours after a stay slot's start ("from") on the day, as the app sends slots back. */
    private static String slotTime(LocalDate day, JsonObject slot, int hours) {
        return day.atTime(java.time.LocalTime.parse(slot.get("from").getAsString())).plusHours(hours).toString() + ":00";
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The fewest rooms of the category left on any night of the stay. */
    private int freeRooms(int hotelId, JsonObject room, LocalDate checkIn, LocalDate checkOut) {
        int least = room.get("count").getAsInt();
        for (LocalDate night = checkIn; night.isBefore(checkOut); night = night.plusDays(1)) {
            int booked = 0;
            for (JsonElement b : data.getAsJsonArray("bookings")) {
                JsonObject booking = b.getAsJsonObject();
                if (booking.get("hotel_id").getAsInt() == hotelId
                        && booking.get("room_category").getAsString().equals(room.get("category").getAsString())
                        && !night.isBefore(LocalDate.parse(booking.get("check_in").getAsString()))
                        && night.isBefore(LocalDate.parse(booking.get("check_out").getAsString()))) {
                    booked += booking.get("rooms").getAsInt();
                }
            }
            least = Math.min(least, room.get("count").getAsInt() - booked);
        }
        return least;
    }

    private JsonObject city(Map<String, String> query) {
        String id = query.get("city_id");
        String name = query.get("city");
        if (id == null && name == null) {
            throw new ApiError(400, "bad_request", "city or city_id is required");
        }
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("id").getAsString().equals(id) || city.get("name").getAsString().equalsIgnoreCase(name)) {
                return city;
            }
        }
        if (query.containsKey("coordinate")) {
            return nearestCity(query.get("coordinate"));
        }
        throw new ApiError(404, "not_found", "no city " + (id != null ? id : name));
    }

    /** The city of the hotel nearest to "lat,lng" (a search around the user's place). */
    private JsonObject nearestCity(String coordinate) {
        String[] point = coordinate.split(",");
        double lat = Double.parseDouble(point[0].trim());
        double lng = Double.parseDouble(point[1].trim());
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            JsonObject hotel = h.getAsJsonObject();
            double d = Math.pow(hotel.get("lat").getAsDouble() - lat, 2) + Math.pow(hotel.get("lng").getAsDouble() - lng, 2);
            if (d < best) {
                best = d;
                nearest = hotel;
            }
        }
        if (nearest == null) {
            throw new ApiError(404, "not_found", "no hotel near " + coordinate);
        }
        Map<String, String> byId = new HashMap<>();
        byId.put("city_id", nearest.get("city_id").getAsString());
        return city(byId);
    }

    private JsonObject country(String code) {
        for (JsonElement element : data.getAsJsonArray("countries")) {
            if (element.getAsJsonObject().get("code").getAsString().equals(code)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(404, "not_found", "no country " + code);
    }

    private static LocalDate date(String text, LocalDate otherwise) {
        try {
            return text == null ? otherwise : LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "bad_request", "bad date " + text);
        }
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "bad_request", "bad number " + text);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class ApiError extends RuntimeException {
        final int code;
        final String status;

        ApiError(int code, String status, String message) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("lormevan.api.port", 8787);
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/api-server/api-data.json");
        ApiStandInServer server = new ApiStandInServer(dataFile, System.getProperty("lormevan.key.oyo_api_key"));
        System.out.println("API stand-in on http://127.0.0.1:" + server.start(port));
    }

    /**
     * A hotel's amenities page (v2): a tab per tab name of its amenities, each with the amenities
     * grouped by category, in the data's order.
     */
    private JsonObject hotelAmenities(Map<String, String> query) {
        int hotelId = number(query.get("hotel_id"), -1);
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            if (hotel.get("id").getAsInt() != hotelId) {
                continue;
            }
            Map<String, Map<String, JsonArray>> tabs = new LinkedHashMap<>();
            JsonArray amenities = hotel.has("amenities") ? hotel.getAsJsonArray("amenities") : new JsonArray();
            for (JsonElement item : amenities) {
                JsonObject amenity = item.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("name", amenity.get("name"));
                out.add("available", amenity.get("available"));
                tabs.computeIfAbsent(amenity.get("tab").getAsString(), tab -> new LinkedHashMap<>())
                        .computeIfAbsent(amenity.get("category").getAsString(), category -> new JsonArray()).add(out);
            }
            JsonArray pages = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> tab : tabs.entrySet()) {
                JsonArray categories = new JsonArray();
                for (Map.Entry<String, JsonArray> category : tab.getValue().entrySet()) {
                    JsonObject content = new JsonObject();
                    content.addProperty("title", category.getKey());
                    content.add("amenities", category.getValue());
                    categories.add(content);
                }
                JsonObject page = new JsonObject();
                page.addProperty("title", tab.getKey());
                page.add("content_list", categories);
                pages.add(page);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", pages);
            return answer;
        }
        throw new ApiError(404, "not_found", "no hotel " + query.get("hotel_id"));
    }

    /**
     * A hotel's amenities page (the legacy theme's): an anchor a category of its amenities (the
     * category's name, from the data file's order) and each category's amenities.
     */
    private JsonObject hotelAmenitiesPage(int hotelId) {
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            if (hotel.get("id").getAsInt() != hotelId) {
                continue;
            }
            Map<String, JsonArray> categories = new LinkedHashMap<>();
            JsonArray amenities = hotel.has("amenities") ? hotel.getAsJsonArray("amenities") : new JsonArray();
            for (JsonElement item : amenities) {
                JsonObject amenity = item.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.add("name", amenity.get("name"));
                out.add("available", amenity.get("available"));
                categories.computeIfAbsent(amenity.get("category").getAsString(), category -> new JsonArray()).add(out);
            }
            JsonArray headers = new JsonArray();
            JsonArray contents = new JsonArray();
            for (Map.Entry<String, JsonArray> category : categories.entrySet()) {
                JsonObject header = new JsonObject();
                header.addProperty("id", category.getKey().toLowerCase(Locale.ROOT));
                header.addProperty("header_text", category.getKey());
                headers.add(header);
                JsonObject content = new JsonObject();
                content.addProperty("title", category.getKey());
                content.add("amenities", category.getValue());
                contents.add(content);
            }
            JsonObject answer = new JsonObject();
            answer.add("header_list", headers);
            answer.add("content_list", contents);
            return answer;
        }
        throw new ApiError(404, "not_found", "no hotel " + hotelId);
    }

    /**
     * A deal (GET deals/{code}, the deal search's home page item): the data file's coupon of that
     * code, numbered as the home page's deals_section numbers it, good in the default country's
     * cities that have hotels; an unknown code is a 404.
     */
    private JsonObject deal(String code) {
        JsonArray coupons = data.getAsJsonArray("coupons");
        for (int i = 0; i < coupons.size(); i++) {
            JsonObject coupon = coupons.get(i).getAsJsonObject();
            if (!code.equalsIgnoreCase(coupon.get("code").getAsString())) {
                continue;
            }
            JsonArray cityIds = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                boolean hasHotels = false;
                for (JsonElement h : data.getAsJsonArray("hotels")) {
                    hasHotels |= h.getAsJsonObject().get("city_id").getAsInt() == city.get("id").getAsInt();
                }
                if (hasHotels && data.get("default_country").getAsString().equals(city.get("country").getAsString())) {
                    cityIds.add(city.get("id").getAsInt());
                }
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("coupon_code", coupon.get("code").getAsString());
            meta.add("city_ids", cityIds);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", i + 1);
            answer.addProperty("title", coupon.get("code").getAsString());
            answer.addProperty("description", coupon.get("discount_percent").getAsInt() + "% off, up to "
                    + coupon.get("max_discount").getAsInt());
            answer.add("meta_data", meta);
            return answer;
        }
        throw new ApiError(404, "not_found", "no deal " + code);
    }

    /** The code of the deal (numbered as deal() numbers it) that a search names; an unknown deal is a 404. */
    private String dealCoupon(String dealId) {
        JsonArray coupons = data.getAsJsonArray("coupons");
        int n = number(dealId, 0);
        if (n < 1 || n > coupons.size()) {
            throw new ApiError(404, "not_found", "no deal " + dealId);
        }
        return coupons.get(n - 1).getAsJsonObject().get("code").getAsString();
    }

    /** A brand landing page: every brand category as a tab, and the asked category's widgets, on one page. */
    private JsonObject brandLanding(String categoryId, Map<String, String> query) {
        JsonArray tabs = new JsonArray();
        JsonObject page = null;
        for (JsonElement element : data.getAsJsonArray("brands")) {
            JsonObject brand = element.getAsJsonObject();
            JsonObject tab = new JsonObject();
            tab.add("id", brand.get("id"));
            tabs.add(tab);
            if (categoryId.equals(brand.get("id").getAsString())) {
                page = new JsonObject();
                page.add("id", brand.get("id"));
                page.add("widgetList", brand.get("widgets"));
                page.addProperty("total_pages", 1);
                page.addProperty("current_page", number(query.get("page"), 1));
            }
        }
        if (page == null) {
            throw new ApiError(404, "not_found", "no brand category " + categoryId);
        }
        JsonObject answer = new JsonObject();
        answer.add("resources_list", tabs);
        answer.add("data", page);
        return answer;
    }

    /**
     * The offer zone page (GET offer_zone_page?lat_lon=): the data file's "offer_zone" page of
     * home_pages, computed as home's widgets are (its coupons' tiles and deals, the hotels a coupon's
     * offer takes whole), as the page's header and widget list.
     */
    private JsonObject offerZonePage(Map<String, String> query) {
        JsonObject page = homePage("offer_zone", query).getAsJsonObject("data");
        JsonObject answer = new JsonObject();
        answer.add("header_widgets", page.get("header_widgets"));
        answer.add("widgets", page.get("home_content_widgets"));
        return answer;
    }

    /**
     * A home page ("home", or for the premium home page its source, e.g. "premium_page") of the data file: its header,
     * content and bottom widgets, numbered in order. A "hotel_list_horizontal" widget lists the hotels of
     * the asked country (country_code, by default the default country) whose cheapest room costs at
     * least the page's min_price, cheapest first; an "offer_zone" widget holds a tile for each
     * coupon (its picture, img_url, and its deal's link). A widget left with nothing to show is dropped.
     * A "hotel_list_2x2" widget lists those hotels of the widget's category.
     * An "offer_hotels_widget" lists those hotels whose cheapest room gets its coupon's whole percent off
     * within the coupon's cap.
     * A "bottom_widget" is the signed-in user's cash wallet balance, for a user with a balance; an
     * "in_app_popup" plays the first hotel video of the country, its button opening the hotel. For a
     * signed-in user the page's bottom_widget_rule (the bottom widget types in the order tried) comes along.
     * A "bottom_sheet_list_widget" becomes one widget for each of the signed-in user's stays to come (the
     * hotel, the dates, its button opening the booking); a "generic_bottom_sheet_widget" is the widget's coupon
     * offered to a signed-in user who has booked nothing.
     * A "multi_media_section" with "stories" holds a picture for each city of the country, opening the city's
     * stories: a story for each hotel of the city with media, a page for each of its media, whose button opens the hotel.
     * A "home_referral_nudge" is the signed-in user's referral nudge (referralNudge).
     * A "notification_permission_nudge" (the data file's notification pre-permission dialog) comes only to an app
     * whose notifications are off (notification_os_enabled=false).
     */
    private JsonObject homePage(String name, Map<String, String> query) {
        JsonObject page = null;
        for (JsonElement element : data.getAsJsonArray("home_pages")) {
            if (name.equals(element.getAsJsonObject().get("page").getAsString())) {
                page = element.getAsJsonObject();
            }
        }
        if (page == null) {
            throw new ApiError(404, "not_found", "no home page " + name);
        }
        JsonObject country = country(query.getOrDefault("country_code", data.get("default_country").getAsString()).toUpperCase());
        int id = 1;
        JsonArray headers = new JsonArray();
        for (JsonElement element : page.getAsJsonArray("header_widgets")) {
            JsonObject widget = element.getAsJsonObject().deepCopy();
            widget.addProperty("id", id++);
            headers.add(widget);
        }
        JsonArray content = new JsonArray();
        for (JsonElement element : page.getAsJsonArray("content_widgets")) {
            JsonObject widget = element.getAsJsonObject().deepCopy();
            String type = widget.get("type").getAsString();
            if ("hotel_list_horizontal".equals(type)) {
                JsonArray hotels = homeHotels(country, page.get("min_price").getAsInt());
                if (!hotelListData(widget, hotels)) {
                    continue;
                }
            } else if ("hotel_list_2x2".equals(type)) {
                JsonArray hotels = new JsonArray();
                for (JsonElement hotel : homeHotels(country, page.get("min_price").getAsInt())) {
                    if (widget.get("category").getAsString().equals(hotel.getAsJsonObject().get("category").getAsString())) {
                        // The hotel's rating: the mean of its reviews, 0 for a hotel without reviews.
                        double sum = 0;
                        int count = 0;
                        for (JsonElement review : data.getAsJsonArray("reviews")) {
                            if (review.getAsJsonObject().get("hotel_id").getAsInt() == hotel.getAsJsonObject().get("id").getAsInt()) {
                                sum += review.getAsJsonObject().get("rating").getAsDouble();
                                count++;
                            }
                        }
                        JsonObject rating = new JsonObject();
                        rating.addProperty("value", count == 0 ? 0 : sum / count);
                        hotel.getAsJsonObject().add("rating", rating);
                        hotels.add(hotel);
                    }
                }
                if (!hotelListData(widget, hotels)) {
                    continue;
                }
            } else if ("offer_hotels_widget".equals(type)) {
                JsonObject coupon = null;
                for (JsonElement c : data.getAsJsonArray("coupons")) {
                    if (c.getAsJsonObject().get("code").getAsString().equals(widget.get("coupon").getAsString())) {
                        coupon = c.getAsJsonObject();
                    }
                }
                JsonArray hotels = new JsonArray();
                for (JsonElement hotel : homeHotels(country, page.get("min_price").getAsInt())) {
                    int price = hotel.getAsJsonObject().getAsJsonArray("pricing").get(0).getAsInt();
                    if (coupon != null && price * coupon.get("discount_percent").getAsInt() <= coupon.get("max_discount").getAsInt() * 100) {
                        hotels.add(hotel);
                    }
                }
                if (!hotelListData(widget, hotels)) {
                    continue;
                }
            } else if ("multi_tab_horizontal_hotels_list".equals(type)) {
                JsonArray tabs = homeHotelTabs(country, page.get("min_price").getAsInt());
                if (!listData(widget, "content_list", tabs)) {
                    continue;
                }
            } else if ("item_info_widget".equals(type)) {
                JsonArray items = new JsonArray();
                for (JsonElement tab : homeHotelTabs(country, page.get("min_price").getAsInt())) {
                    String city = tab.getAsJsonObject().get("city").getAsString();
                    JsonObject item = new JsonObject();
                    item.addProperty("title", city);
                    item.addProperty("action_url", "https://www.bookingsite.example/hotels-in-" + city.toLowerCase(Locale.ROOT).replace(' ', '-'));
                    items.add(item);
                }
                if (!listData(widget, "content_list", items)) {
                    continue;
                }
            } else if ("quick_nav_localities".equals(type)) {
                JsonArray cities = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    if (!country.get("code").getAsString().equals(city.get("country").getAsString())) {
                        continue;
                    }
                    for (JsonElement locality : data.getAsJsonArray("localities")) {
                        if (locality.getAsJsonObject().get("city_id").getAsInt() == city.get("id").getAsInt()) {
                            JsonObject item = new JsonObject();
                            item.addProperty("city_id", city.get("id").getAsInt());
                            cities.add(item);
                            break;
                        }
                    }
                }
                if (!listData(widget, "content_list", cities)) {
                    continue;
                }
            } else if ("upcoming_booking_widget_v2".equals(type)) {
                JsonObject booking = upcomingBooking(signedInUser(query.get("access_token")));
                if (booking == null) {
                    continue;
                }
                widget.add("data", booking);
            } else if ("deals_section".equals(type)) {
                JsonArray deals = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("coupons")) {
                    String code = c.getAsJsonObject().get("code").getAsString();
                    JsonObject deal = new JsonObject();
                    deal.addProperty("deal_id", deals.size() + 1);
                    // A coupon with a video shows it in place of its picture.
                    String media = c.getAsJsonObject().has("video") ? c.getAsJsonObject().get("video").getAsString()
                            : "deal-" + code.toLowerCase(Locale.ROOT) + ".png";
                    deal.addProperty("media_type", c.getAsJsonObject().has("video") ? "video" : "image");
                    deal.addProperty("image_url", media);
                    deal.addProperty("image_url_full", media);
                    deal.addProperty("action_url", "https://www.bookingsite.example/deals?id=" + code);
                    deals.add(deal);
                }
                if (!listData(widget, "content_list", deals)) {
                    continue;
                }
            } else if ("multi_media_section".equals(type) && widget.has("stories")) {
                JsonArray items = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("cities")) {
                    JsonObject city = c.getAsJsonObject();
                    if (!country.get("code").getAsString().equals(city.get("country").getAsString())) {
                        continue;
                    }
                    JsonArray stories = new JsonArray();
                    for (JsonElement h : data.getAsJsonArray("hotels")) {
                        JsonObject hotel = h.getAsJsonObject();
                        if (hotel.get("city_id").getAsInt() != city.get("id").getAsInt()) {
                            continue;
                        }
                        JsonArray pages = new JsonArray();
                        for (JsonElement m : data.getAsJsonArray("hotel_media")) {
                            JsonObject media = m.getAsJsonObject();
                            if (media.get("hotel_id").getAsInt() == hotel.get("id").getAsInt()) {
                                JsonObject link = new JsonObject();
                                link.addProperty("action_url", "https://www.bookingsite.example/h/" + hotel.get("id").getAsInt());
                                JsonObject cta = new JsonObject();
                                cta.addProperty("title", "Book now");
                                cta.add("cta_data", link);
                                JsonObject subStory = new JsonObject();
                                subStory.addProperty("media_url", media.get("url").getAsString());
                                subStory.addProperty("title", media.get("text").getAsString());
                                subStory.add("cta", cta);
                                pages.add(subStory);
                            }
                        }
                        if (pages.size() == 0) {
                            continue;
                        }
                        JsonObject story = new JsonObject();
                        story.addProperty("title", hotel.get("name").getAsString());
                        story.addProperty("image_url", pages.get(0).getAsJsonObject().get("media_url").getAsString());
                        story.add("sub_stories", pages);
                        stories.add(story);
                    }
                    if (stories.size() == 0) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("media_type", "image");
                    item.addProperty("image_url", stories.get(0).getAsJsonObject().get("image_url").getAsString());
                    item.addProperty("title", city.get("name").getAsString());
                    item.addProperty("action_url", "https://www.bookingsite.example/story-detail");
                    item.add("stories", stories);
                    items.add(item);
                }
                if (!listData(widget, "content_list", items)) {
                    continue;
                }
            } else if ("multi_media_section".equals(type)) {
                JsonArray items = new JsonArray();
                for (JsonElement h : data.getAsJsonArray("hotels")) {
                    JsonObject hotel = h.getAsJsonObject();
                    String hotelCountry = null;
                    for (JsonElement c : data.getAsJsonArray("cities")) {
                        if (c.getAsJsonObject().get("id").getAsInt() == hotel.get("city_id").getAsInt()) {
                            hotelCountry = c.getAsJsonObject().get("country").getAsString();
                        }
                    }
                    if (!country.get("code").getAsString().equals(hotelCountry)) {
                        continue;
                    }
                    for (JsonElement m : data.getAsJsonArray("hotel_media")) {
                        JsonObject media = m.getAsJsonObject();
                        if (media.get("hotel_id").getAsInt() == hotel.get("id").getAsInt()) {
                            JsonObject item = new JsonObject();
                            item.addProperty("media_type", media.get("media_type").getAsString());
                            item.addProperty("image_url", media.get("url").getAsString());
                            item.addProperty("title", hotel.get("name").getAsString());
                            item.addProperty("action_url", "https://www.bookingsite.example/h/" + hotel.get("id").getAsInt());
                            items.add(item);
                            break;
                        }
                    }
                }
                if (!listData(widget, "content_list", items)) {
                    continue;
                }
            } else if ("offer_zone".equals(type)) {
                JsonArray tiles = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("coupons")) {
                    JsonObject tile = new JsonObject();
                    tile.addProperty("image_url", c.getAsJsonObject().get("img_url").getAsString());
                    tile.addProperty("action_url", "https://www.bookingsite.example/deals?id=" + c.getAsJsonObject().get("code").getAsString());
                    tiles.add(tile);
                }
                if (!listData(widget, "content_list", tiles)) {
                    continue;
                }
            }
            widget.addProperty("id", id++);
            content.add(widget);
        }
        JsonArray bottom = new JsonArray();
        if (page.has("bottom_widgets")) {
            for (JsonElement element : page.getAsJsonArray("bottom_widgets")) {
                JsonObject widget = element.getAsJsonObject().deepCopy();
                if ("bottom_sheet_list_widget".equals(widget.get("type").getAsString())) {
                    for (JsonObject booking : stayToCome(signedInUser(query.get("access_token")))) {
                        JsonObject item = widget.deepCopy();
                        JsonObject hotel = hotel(booking.get("hotel_id").getAsInt());
                        DateTimeFormatter day = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH);
                        item.getAsJsonObject("data").addProperty("title", hotel.get("name").getAsString());
                        item.getAsJsonObject("data").addProperty("subtitle", LocalDate.parse(booking.get("check_in").getAsString()).format(day)
                                + " - " + LocalDate.parse(booking.get("check_out").getAsString()).format(day));
                        JsonObject link = new JsonObject();
                        link.addProperty("action_url", "https://www.bookingsite.example/my-booking?bookingId=" + booking.get("id").getAsString());
                        item.getAsJsonObject("data").getAsJsonObject("cta").add("cta_data", link);
                        item.addProperty("id", id++);
                        bottom.add(item);
                    }
                    continue;
                }
                if ("generic_bottom_sheet_widget".equals(widget.get("type").getAsString())) {
                    Integer userId = signedInUser(query.get("access_token"));
                    JsonObject coupon = null;
                    for (JsonElement c : data.getAsJsonArray("coupons")) {
                        if (c.getAsJsonObject().get("code").getAsString().equals(widget.get("coupon").getAsString())) {
                            coupon = c.getAsJsonObject();
                        }
                    }
                    if (userId == null || coupon == null || hasBookings(userId)) {
                        continue;
                    }
                    widget.getAsJsonObject("data").addProperty("subtitle", "Use " + coupon.get("code").getAsString() + ": "
                            + coupon.get("discount_percent").getAsInt() + "% off, up to " + country.get("currency").getAsString()
                            + " " + coupon.get("max_discount").getAsInt());
                }
                if ("bottom_widget".equals(widget.get("type").getAsString())) {
                    JsonObject cash = cashWallet(signedInUser(query.get("access_token")));
                    if (cash == null || balance(cash) <= 0) {
                        continue;
                    }
                    JsonObject sheet = widget.getAsJsonObject("data");
                    sheet.addProperty("title", cash.get("currency_symbol").getAsString() + Math.round(balance(cash)) + " " + cash.get("name").getAsString());
                    if (cash.has("faq")) {
                        sheet.addProperty("description", cash.getAsJsonObject("faq").get("promo_sub_text").getAsString());
                    }
                }
                if ("notification_permission_nudge".equals(widget.get("type").getAsString())) {
                    if (!"false".equals(query.get("notification_os_enabled"))) {
                        continue;
                    }
                    widget.add("data", prePermissionDialog("notification").deepCopy());
                }
                if ("home_referral_nudge".equals(widget.get("type").getAsString())) {
                    JsonObject nudge = referralNudge(signedInUser(query.get("access_token")));
                    if (nudge == null) {
                        continue;
                    }
                    widget.add("data", nudge);
                }
                if ("in_app_popup".equals(widget.get("type").getAsString())) {
                    JsonObject hotel = null;
                    String video = null;
                    for (JsonElement m : data.getAsJsonArray("hotel_media")) {
                        JsonObject media = m.getAsJsonObject();
                        if (video == null && "video".equals(media.get("media_type").getAsString())) {
                            hotel = hotel(media.get("hotel_id").getAsInt());
                            for (JsonElement c : data.getAsJsonArray("cities")) {
                                if (c.getAsJsonObject().get("id").getAsInt() == hotel.get("city_id").getAsInt()
                                        && country.get("code").getAsString().equals(c.getAsJsonObject().get("country").getAsString())) {
                                    video = media.get("url").getAsString();
                                }
                            }
                        }
                    }
                    if (video == null) {
                        continue;
                    }
                    JsonObject cta = new JsonObject();
                    cta.addProperty("title", hotel.get("name").getAsString());
                    cta.addProperty("action_url", "https://www.bookingsite.example/h/" + hotel.get("id").getAsInt());
                    widget.getAsJsonObject("data").addProperty("video_url", video);
                    widget.getAsJsonObject("data").add("redirection_cta", cta);
                }
                widget.addProperty("id", id++);
                bottom.add(widget);
            }
        }
        JsonObject widgets = new JsonObject();
        widgets.add("header_widgets", headers);
        widgets.add("home_content_widgets", content);
        widgets.add("bottom_widgets", bottom);
        if (page.has("bottom_widget_rule") && signedInUser(query.get("access_token")) != null) {
            JsonObject rule = new JsonObject();
            rule.add("bottom_rule_widget_list", page.get("bottom_widget_rule").deepCopy());
            rule.addProperty("page_type", name);
            JsonArray rules = new JsonArray();
            rules.add(rule);
            widgets.add("bottom_widget_rule_config_list", rules);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", widgets);
        return answer;
    }

    /** The user's bookings still to come (confirmed, check-in today or later), soonest first; none for no user. */
    private List<JsonObject> stayToCome(Integer userId) {
        List<JsonObject> stays = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (userId != null && booking.has("user_id") && booking.get("user_id").getAsInt() == userId
                    && "confirmed".equals(booking.has("status") ? booking.get("status").getAsString() : "confirmed")
                    && !LocalDate.parse(booking.get("check_in").getAsString()).isBefore(LocalDate.now())) {
                stays.add(booking);
            }
        }
        stays.sort(Comparator.comparing(b -> b.get("check_in").getAsString()));
        return stays;
    }

    /** Whether the user has booked any stay. */
    private boolean hasBookings(int userId) {
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            if (element.getAsJsonObject().has("user_id") && element.getAsJsonObject().get("user_id").getAsInt() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The booking that the home page's upcoming booking card shows to the user: the stay the user is
     * checked in to, else the user's next booking still to come (not cancelled, check-in today or
     * later), with its hotel's name and place and the booking as an object with its status key (1 for a
     * stay under way, 0 for one to come); null for no user or no such booking.
     */
    private JsonObject upcomingBooking(Integer userId) {
        if (userId == null) {
            return null;
        }
        JsonObject chosen = null;
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (!booking.has("user_id") || booking.get("user_id").getAsInt() != userId) {
                continue;
            }
            String status = booking.has("status") ? booking.get("status").getAsString() : "confirmed";
            if ("checked_in".equals(status)) {
                chosen = booking;
                break;
            }
            if (!"confirmed".equals(status) || LocalDate.parse(booking.get("check_in").getAsString()).isBefore(LocalDate.now())) {
                continue;
            }
            if (chosen == null || booking.get("check_in").getAsString().compareTo(chosen.get("check_in").getAsString()) < 0) {
                chosen = booking;
            }
        }
        if (chosen == null) {
            return null;
        }
        JsonObject card = new JsonObject();
        card.addProperty("booking_id", chosen.get("number").getAsLong());
        card.addProperty("checkin", chosen.get("check_in").getAsString());
        card.addProperty("checkout", chosen.get("check_out").getAsString());
        card.addProperty("status", chosen.has("status") ? chosen.get("status").getAsString() : "confirmed");
        JsonObject bookingObject = new JsonObject();
        bookingObject.addProperty("id", chosen.get("number").getAsInt());
        bookingObject.addProperty("status_key", checkedIn(chosen) ? 1 : 0);
        card.add("booking_object", bookingObject);
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            JsonObject hotel = h.getAsJsonObject();
            if (hotel.get("id").getAsInt() == chosen.get("hotel_id").getAsInt()) {
                card.addProperty("hotel_name", hotel.get("name").getAsString());
                card.addProperty("latitude", hotel.get("lat").getAsDouble());
                card.addProperty("longitude", hotel.get("lng").getAsDouble());
            }
        }
        return card;
    }

    /**
     * The tabs of a multi-tab hotels widget: a tab for each city of the country with hotels whose cheapest
     * room costs at least minPrice (the city's id and name), in the order of its cheapest hotel, holding
     * those hotels, cheapest first. An "item_info_widget" lists the same cities, each linking to its
     * hotels (hotels-in-CITY).
     */
    private JsonArray homeHotelTabs(JsonObject country, int minPrice) {
        Map<Integer, JsonObject> tabs = new LinkedHashMap<>();
        for (JsonElement element : homeHotels(country, minPrice)) {
            JsonObject hotel = element.getAsJsonObject();
            JsonObject tab = tabs.computeIfAbsent(hotel.get("cityId").getAsInt(), cityId -> {
                JsonObject t = new JsonObject();
                t.addProperty("tab_id", cityId);
                t.addProperty("title", hotel.get("city").getAsString());
                t.addProperty("city", hotel.get("city").getAsString());
                t.addProperty("data_source", "inline");
                t.addProperty("data_url", "/api/v2/home_tab_hotels?country_code=" + country.get("code").getAsString() + "&min_price=" + minPrice + "&city_id=" + cityId);
                JsonObject data = new JsonObject();
                data.add("hotels", new JsonArray());
                t.add("data", data);
                return t;
            });
            tab.getAsJsonObject("data").getAsJsonArray("hotels").add(hotel);
        }
        JsonArray list = new JsonArray();
        for (JsonObject tab : tabs.values()) {
            JsonObject data = tab.getAsJsonObject("data");
            data.addProperty("count", data.getAsJsonArray("hotels").size());
            list.add(tab);
        }
        return list;
    }

    /** The hotels of the country's cities whose cheapest room costs at least minPrice, cheapest first, each with that price. */
    /** The other hotels of a hotel's city, as the home page lists hotels (cheapest first, with that price). */
    private JsonObject similarHotels(int hotelId) {
        JsonObject hotel = hotel(hotelId);
        JsonObject city = city(Map.of("city_id", hotel.get("city_id").getAsString()));
        JsonObject country = null;
        for (JsonElement c : data.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("code").getAsString().equals(city.get("country").getAsString())) {
                country = c.getAsJsonObject();
            }
        }
        JsonArray hotels = new JsonArray();
        for (JsonElement element : homeHotels(country, 0)) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("cityId").getAsInt() == city.get("id").getAsInt() && other.get("id").getAsInt() != hotelId) {
                hotels.add(other);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("hotels", hotels);
        answer.addProperty("count", hotels.size());
        return answer;
    }

    /** A multi-tab widget's tab (its data_url): the city's hotels of the home page's list, tagged with the tab (the city's id). */
    private JsonObject homeTabHotels(Map<String, String> query) {
        JsonArray hotels = new JsonArray();
        for (JsonElement element : homeHotels(country(query.get("country_code")), Integer.parseInt(query.get("min_price")))) {
            if (element.getAsJsonObject().get("cityId").getAsString().equals(query.get("city_id"))) {
                hotels.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("hotels", hotels);
        answer.addProperty("count", hotels.size());
        answer.addProperty("tag", query.get("city_id"));
        return answer;
    }

    private JsonArray homeHotels(JsonObject country, int minPrice) {
        List<JsonObject> hotels = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            JsonObject hotel = element.getAsJsonObject();
            JsonObject city = city(Map.of("city_id", hotel.get("city_id").getAsString()));
            int cheapest = Integer.MAX_VALUE;
            for (JsonElement r : hotel.getAsJsonArray("rooms")) {
                cheapest = Math.min(cheapest, r.getAsJsonObject().get("price").getAsInt());
            }
            if (!city.get("country").getAsString().equals(country.get("code").getAsString()) || cheapest < minPrice) {
                continue;
            }
            JsonObject out = hotelSummary(hotel, city);
            out.addProperty("countryName", country.get("name").getAsString());
            out.addProperty("countryIsoCode", country.get("code").getAsString());
            out.addProperty("latitude", hotel.get("lat").getAsDouble());
            out.addProperty("longitude", hotel.get("lng").getAsDouble());
            out.addProperty("price", cheapest);
            hotels.add(out);
        }
        hotels.sort((a, b) -> a.get("price").getAsInt() - b.get("price").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject hotel : hotels) {
            JsonArray pricing = new JsonArray();
            pricing.add(hotel.remove("price"));
            hotel.add("pricing", pricing);
            list.add(hotel);
        }
        return list;
    }

    /**
     * The first search page: the user's recent searches (kept on the device: "data_source" local)
     * a row of tiles of the country's popular cities, and a row of the country's cities with hotels,
     * each with the price of its cheapest room ("From N"); each city links to its search; then a deal banner.
     */
    private JsonObject searchPage(Map<String, String> query) {
        String code = query.getOrDefault("country_code", data.get("default_country").getAsString()).toUpperCase(Locale.ROOT);
        JsonArray cities = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("is_popular").getAsBoolean() && city.get("country").getAsString().equals(code)) {
                cities.add(cityTile(city, null));
            }
        }
        JsonObject tileData = new JsonObject();
        tileData.add("cities", cities);
        JsonObject tiles = widget("sp1_rounded_city_tile", 1, "Popular cities", tileData);
        JsonArray dealCities = new JsonArray();
        JsonObject bannerCity = null;
        int bannerPrice = Integer.MAX_VALUE;
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            int cheapest = Integer.MAX_VALUE;
            for (JsonElement h : data.getAsJsonArray("hotels")) {
                JsonObject hotel = h.getAsJsonObject();
                if (hotel.get("city_id").getAsInt() == city.get("id").getAsInt()) {
                    for (JsonElement room : hotel.getAsJsonArray("rooms")) {
                        cheapest = Math.min(cheapest, room.getAsJsonObject().get("price").getAsInt());
                    }
                }
            }
            if (cheapest != Integer.MAX_VALUE && city.get("country").getAsString().equals(code)) {
                if (cheapest < bannerPrice) {
                    bannerPrice = cheapest;
                    bannerCity = city;
                }
                dealCities.add(cityTile(city, "From " + cheapest));
            }
        }
        JsonObject dealData = new JsonObject();
        dealData.add("cities", dealCities);
        JsonObject deals = widget("sp1_deal_city", 3, "Deals by city", dealData);
        JsonObject recent = new JsonObject();
        recent.addProperty("type", "recent_search");
        recent.addProperty("id", 2);
        recent.addProperty("title", "Recent searches");
        recent.addProperty("data_source", "local");
        JsonArray widgets = new JsonArray();
        widgets.add(recent);
        widgets.add(tiles);
        widgets.add(deals);
        if (bannerCity != null) {
            widgets.add(dealBanner(bannerCity, bannerPrice));
        }
        widgets.add(popularLocalities(code));
        JsonObject answer = new JsonObject();
        answer.add("data", widgets);
        return answer;
    }

    /** The first search page's popular localities: the data file's popular localities of the country's cities, each with its city. */
    /** A city of the search page's tiles: its id, name, info text (when given) and its search link. */
    private static JsonObject cityTile(JsonObject city, String infoText) {
        JsonObject tile = new JsonObject();
        tile.addProperty("city_id", city.get("id").getAsInt());
        tile.addProperty("city_name", city.get("name").getAsString());
        if (infoText != null) {
            tile.addProperty("info_text", infoText);
        }
        tile.addProperty("action_url", "https://www.bookingsite.example/search?city_id=" + city.get("id").getAsInt()
                + "&city_name=" + URLEncoder.encode(city.get("name").getAsString(), StandardCharsets.UTF_8));
        return tile;
    }

    private JsonObject popularLocalities(String code) {
        JsonArray localities = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("localities")) {
            JsonObject locality = element.getAsJsonObject();
            for (JsonElement c : data.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if (locality.get("popular").getAsBoolean() && city.get("id").getAsInt() == locality.get("city_id").getAsInt()
                        && city.get("country").getAsString().equals(code)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", locality.get("name").getAsString() + ", " + city.get("name").getAsString());
                    row.addProperty("ga_field", locality.get("name").getAsString());
                    localities.add(row);
                }
            }
        }
        JsonObject list = new JsonObject();
        list.add("localities", localities);
        return widget("sp1_popular_localities", 5, "Popular localities", list);
    }

    /**
     * The first search page's deal banner: the coupon of the data file with the largest percent off (its
     * code on the left CTA) and the city whose cheapest room is the cheapest; both CTAs open that city's search.
     */
    private JsonObject dealBanner(JsonObject city, int price) {
        JsonObject coupon = null;
        for (JsonElement element : data.getAsJsonArray("coupons")) {
            if (coupon == null || element.getAsJsonObject().get("discount_percent").getAsInt() > coupon.get("discount_percent").getAsInt()) {
                coupon = element.getAsJsonObject();
            }
        }
        String link = "https://www.bookingsite.example/search?city_id=" + city.get("id").getAsInt()
                + "&city_name=" + URLEncoder.encode(city.get("name").getAsString(), StandardCharsets.UTF_8);
        JsonObject body = new JsonObject();
        if (coupon != null) {
            body.addProperty("text", coupon.get("discount_percent").getAsInt() + "% off up to \u20b9" + coupon.get("max_discount").getAsInt());
        }
        body.addProperty("sub_text_1", "Stays in " + city.get("name").getAsString() + " from \u20b9" + price);
        JsonObject book = new JsonObject();
        book.addProperty("text", "Book now");
        book.addProperty("action_url", link);
        JsonObject banner = new JsonObject();
        banner.add("body", body);
        banner.add("bottom_right_cta", book);
        if (coupon != null) {
            JsonObject code = new JsonObject();
            code.addProperty("text", coupon.get("code").getAsString());
            code.addProperty("show_ticket_view", true);
            code.addProperty("action_url", link);
            banner.add("bottom_left_cta", code);
        }
        return widget("sp1_deal_banner", 4, "Deal of the day", banner);
    }

    /** The search landing's widgets of the data file (its header first), numbered in order. */
    private JsonObject searchWidgetList() {
        JsonArray widgets = new JsonArray();
        int id = 1;
        for (JsonElement element : data.getAsJsonArray("search_widgets")) {
            JsonObject widget = element.getAsJsonObject().deepCopy();
            widget.addProperty("id", id++);
            widgets.add(widget);
        }
        JsonObject answer = new JsonObject();
        answer.add("widgets", widgets);
        return answer;
    }

    /**
     * The feedback to ask the user for: the user's stay that ended last (of the bookings with status checked_out),
     * asked again after a day; an empty answer when none of the user's stays has ended.
     */
    private JsonObject feedbackCollection(Integer userId) {
        JsonObject last = null;
        for (JsonElement element : data.getAsJsonArray("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            LocalDate checkOut = LocalDate.parse(booking.get("check_out").getAsString());
            if (userId != null && booking.has("user_id") && booking.get("user_id").getAsInt() == userId && booking.has("status") && "checked_out".equals(booking.get("status").getAsString()) && (last == null
                    || checkOut.isAfter(LocalDate.parse(last.get("check_out").getAsString())))) {
                last = booking;
            }
        }
        JsonObject answer = new JsonObject();
        if (last == null) {
            return answer;
        }
        String hotelName = "";
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            if (h.getAsJsonObject().get("id").getAsInt() == last.get("hotel_id").getAsInt()) {
                hotelName = h.getAsJsonObject().get("name").getAsString();
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("text", "How was your stay at " + hotelName + "?");
        info.addProperty("subtitle", "Rate your stay from " + last.get("check_in").getAsString() + " to " + last.get("check_out").getAsString());
        JsonObject cta = new JsonObject();
        cta.addProperty("category", "feedback_collection_l1");
        // the booking's number: the id that its feedback form (bookings/{number}/feedback_data) is asked by
        answer.addProperty("booking_id", last.get("number").getAsString());
        answer.addProperty("delay", 24);
        answer.add("info", info);
        answer.add("collection_cta", cta);
        return answer;
    }

    /**
     * A hotel's media in tabs, in the order of their first media; with room_category, that
     * category's media (and their tab) come first.
     */
    /** The data file's places near the hotel (hotel_places), nearest first. */
    private List<JsonObject> hotelPlaces(int hotelId) {
        List<JsonObject> places = new ArrayList<>();
        if (data.has("hotel_places")) {
            for (JsonElement element : data.getAsJsonArray("hotel_places")) {
                if (element.getAsJsonObject().get("hotel_id").getAsInt() == hotelId) {
                    places.add(element.getAsJsonObject());
                }
            }
        }
        places.sort(Comparator.comparingDouble(place -> place.get("distance_km").getAsDouble()));
        return places;
    }

    /**
     * The booking page's nearby screen (BcpNearbyData): the booking's hotel with its point, and its
     * places (hotel_places) in a group a category, the group of the nearest place first.
     */
    private JsonObject bookingNearby(String bookingId) {
        JsonObject hotel = hotel(booking(bookingId).get("hotel_id").getAsInt());
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject place : hotelPlaces(hotel.get("id").getAsInt())) {
            JsonObject item = new JsonObject();
            item.add("place_id", place.get("id"));
            item.add("title", place.get("name"));
            groups.computeIfAbsent(place.get("category").getAsString(), category -> new JsonArray()).add(item);
        }
        JsonArray places = new JsonArray();
        groups.forEach((category, items) -> {
            JsonObject group = new JsonObject();
            group.addProperty("title", category);
            group.add("places", items);
            places.add(group);
        });
        JsonObject hotelData = new JsonObject();
        hotelData.add("latitude", hotel.get("lat"));
        hotelData.add("longitude", hotel.get("lng"));
        JsonObject placesData = new JsonObject();
        placesData.add("hotel_data", hotelData);
        placesData.add("places", places);
        JsonObject header = new JsonObject();
        header.add("title", hotel.get("name"));
        JsonObject answer = new JsonObject();
        answer.add("header_data", header);
        answer.add("nearby_places_data", placesData);
        return answer;
    }

    /**
     * The nearby widget's places (HotelListResponse): the hotel with its points of interest, each under
     * its category with its distance in km.
     */
    private JsonObject hotelPlacesPage(int hotelId) {
        hotel(hotelId);
        JsonArray points = new JsonArray();
        for (JsonObject place : hotelPlaces(hotelId)) {
            JsonArray categories = new JsonArray();
            categories.add(place.get("category"));
            JsonObject point = new JsonObject();
            point.add("id", place.get("id"));
            point.add("name", place.get("name"));
            point.add("distance", place.get("distance_km"));
            point.add("categories", categories);
            points.add(point);
        }
        JsonObject hotel = new JsonObject();
        hotel.addProperty("id", hotelId);
        hotel.add("pointsOfInterest", points);
        JsonArray hotels = new JsonArray();
        hotels.add(hotel);
        JsonObject out = new JsonObject();
        out.add("hotels", hotels);
        return out;
    }

    private JsonObject hotelMedia(int hotelId, Map<String, String> query) {
        boolean known = false;
        for (JsonElement element : data.getAsJsonArray("hotels")) {
            known |= element.getAsJsonObject().get("id").getAsInt() == hotelId;
        }
        if (!known) {
            throw new ApiError(404, "not_found", "no hotel " + hotelId);
        }
        String roomCategory = query.get("room_category");
        Map<String, JsonObject> tabs = new LinkedHashMap<>();
        int total = 0;
        for (boolean leading : new boolean[]{true, false}) {
            for (JsonElement element : data.getAsJsonArray("hotel_media")) {
                JsonObject media = element.getAsJsonObject();
                boolean asked = roomCategory != null && roomCategory.equals(string(media, "room_category_name"));
                if (media.get("hotel_id").getAsInt() != hotelId || asked != leading) {
                    continue;
                }
                JsonObject tab = tabs.computeIfAbsent(media.get("tab_id").getAsString(), id -> {
                    JsonObject created = new JsonObject();
                    created.addProperty("tab_id", id);
                    created.add("text", media.get("text"));
                    created.add("data", new JsonArray());
                    return created;
                });
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "url", "media_type", "room_category_name"}) {
                    if (media.has(key)) {
                        item.add(key, media.get(key));
                    }
                }
                item.add("thumbnail_url", media.get("url"));
                tab.getAsJsonArray("data").add(item);
                total++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("tabs", GSON.toJsonTree(tabs.values()));
        answer.addProperty("total_images", total);
        return answer;
    }

    /** Reviews the hotel page's rating widget lists: the latest ones. */
    private static final int RATING_WIDGET_REVIEWS = 2;

    /**
     * The hotel page's "hotel_rating_review" widget: the mean of the hotel's review ratings (one
     * decimal) with their count and their breakup by stars (a rating counts under its whole stars),
     * the latest RATING_WIDGET_REVIEWS reviews as the reviews screen gives them, and the footer CTA
     * to the reviews screen of the hotel for the stay; when its reviews have photos, the header's CTA to their gallery.
     */
    private JsonObject ratingReviewWidget(int hotelId, LocalDate checkIn, LocalDate checkOut) {
        Map<String, String> latest = new HashMap<>();
        latest.put("sort", "date-high");
        latest.put("limit", String.valueOf(RATING_WIDGET_REVIEWS));
        JsonObject reviews = hotelReviews(hotelId, latest);
        int[] stars = new int[6];
        double sum = 0;
        int count = 0;
        int photos = 0;
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("hotel_id").getAsInt() == hotelId) {
                double rating = review.get("rating").getAsDouble();
                stars[Math.max(1, Math.min(5, (int) Math.floor(rating)))]++;
                if (review.has("images")) {
                    photos += review.getAsJsonArray("images").size();
                }
                sum += rating;
                count++;
            }
        }
        JsonArray breakup = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            JsonObject row = new JsonObject();
            row.addProperty("title", star + "\u2605");
            row.addProperty("count", stars[star]);
            row.addProperty("percent", count == 0 ? 0 : Math.round(stars[star] * 100f / count));
            breakup.add(row);
        }
        JsonObject ratings = new JsonObject();
        if (count > 0) {
            ratings.addProperty("title", String.format(Locale.ROOT, "%.1f", sum / count));
        }
        ratings.addProperty("subtitle", count + (count == 1 ? " rating" : " ratings"));
        ratings.add("rating_breakup", breakup);
        JsonObject reviewData = new JsonObject();
        reviewData.add("reviews", reviews.get("reviews"));
        reviewData.addProperty("review_subtitle", count + (count == 1 ? " review" : " reviews"));
        reviewData.add("report_sheet_data", reviews.get("report_sheet_data"));
        reviewData.add("report_cta", reviews.get("report_cta"));
        if (photos > 0) {
            reviewData.add("review_cta", deeplinkCta(photos + (photos == 1 ? " guest photo" : " guest photos"),
                    "https://www.bookingsite.example/h/" + hotelId + "?display_mode=review_image_gallery"));
        }
        JsonObject footer = deeplinkCta("See all " + count + " reviews", "https://www.bookingsite.example/h/" + hotelId
                + "?display_mode=rating_review&check_in_date=" + checkIn + "&check_out_date=" + checkOut);
        JsonObject widgetData = new JsonObject();
        widgetData.add("ratings_v2_data", ratings);
        widgetData.add("review_data", reviewData);
        widgetData.add("footer_cta", footer);
        return widget("hotel_rating_review", hotelId * 10 + 8, "Ratings and reviews", widgetData);
    }

    /** The reviews screen's sort options: type and title. */
    private static final String[][] REVIEW_SORTS = {
            {"rating-high", "Highest rated"}, {"rating-low", "Lowest rated"}, {"date-high", "Latest first"}};

    /**
     * A page of a hotel's reviews (offset, limit; 20 by default) for the reviews screen: sorted by
     * sort (rating-high, rating-low, date-high; the data file's order otherwise), with the sort
     * options, the asked one selected, and the offset of the next page.
     */
    private JsonObject hotelReviews(int hotelId, Map<String, String> query) {
        String name = hotel(hotelId).get("name").getAsString();
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            if (element.getAsJsonObject().get("hotel_id").getAsInt() == hotelId) {
                reviews.add(element.getAsJsonObject());
            }
        }
        String sort = query.get("sort");
        Comparator<JsonObject> byRating = Comparator.comparingDouble(review -> review.get("rating").getAsDouble());
        if ("rating-high".equals(sort)) {
            reviews.sort(byRating.reversed());
        } else if ("rating-low".equals(sort)) {
            reviews.sort(byRating);
        } else if ("date-high".equals(sort)) {
            reviews.sort(Comparator.comparing((JsonObject review) -> review.get("date").getAsString()).reversed());
        }
        int offset = Math.max(0, number(query.get("offset"), 0));
        int end = Math.min(reviews.size(), offset + Math.max(1, number(query.get("limit"), 20)));
        JsonArray page = new JsonArray();
        for (JsonObject review : reviews.subList(Math.min(offset, end), end)) {
            JsonObject rating = new JsonObject();
            rating.addProperty("title", String.format(Locale.ROOT, "%.1f", review.get("rating").getAsDouble()));
            JsonObject out = new JsonObject();
            out.add("review_id", review.get("id"));
            out.add("user_name", review.get("user_name"));
            out.add("review_text", review.get("text"));
            out.add("rating", rating);
            out.add("date", review.get("date"));
            out.addProperty("like_count", String.valueOf(review.get("upvotes").getAsInt()));
            if (review.has("images")) {
                out.add("images", review.get("images"));
            }
            page.add(out);
        }
        JsonArray sorts = new JsonArray();
        for (String[] option : REVIEW_SORTS) {
            JsonObject out = new JsonObject();
            out.addProperty("type", option[0]);
            out.addProperty("title", option[1]);
            out.addProperty("selected", option[0].equals(sort));
            sorts.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("title", name);
        answer.add("sort_options", sorts);
        answer.add("navigation_headers", new JsonArray());
        JsonObject report = data.getAsJsonObject("review_image_report");
        JsonObject reportCta = new JsonObject();
        reportCta.add("title", report.get("cta_title"));
        JsonObject sheet = new JsonObject();
        for (String key : new String[]{"title", "sub_title", "reasons", "others_reason_string"}) {
            sheet.add(key, report.get(key));
        }
        sheet.add("report_cta", reportCta);
        answer.add("report_sheet_data", sheet);
        answer.add("report_cta", reportCta);
        answer.add("reviews", page);
        answer.addProperty("is_last", end >= reviews.size());
        answer.addProperty("next_offset", end);
        return answer;
    }

    private final List<JsonObject> imageReports = new ArrayList<>();

    /** The reports of review images received so far: image_id, reasons and other_reason each. */
    public synchronized List<JsonObject> imageReports() {
        return new ArrayList<>(imageReports);
    }

    /**
     * Records a report of one of a review's images ({"image_id", "reasons", "other_reason"}): the
     * reasons must be the report sheet's (its others_reason_string with a text of its own); the
     * image is then reported (report_status).
     */
    private synchronized JsonObject reportReviewImage(int reviewId, JsonObject body) {
        JsonObject image = null;
        for (JsonElement element : data.getAsJsonArray("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("id").getAsInt() == reviewId && review.has("images")) {
                for (JsonElement item : review.getAsJsonArray("images")) {
                    if (body != null && item.getAsJsonObject().get("id").getAsString().equals(string(body, "image_id"))) {
                        image = item.getAsJsonObject();
                    }
                }
            }
        }
        if (image == null) {
            throw new ApiError(404, "not_found", "no image of review " + reviewId);
        }
        JsonObject sheet = data.getAsJsonObject("review_image_report");
        JsonArray reasons = body.has("reasons") ? body.getAsJsonArray("reasons") : new JsonArray();
        if (reasons.size() == 0) {
            throw new ApiError(400, "bad_request", "a reason is required");
        }
        for (JsonElement reason : reasons) {
            boolean others = reason.equals(sheet.get("others_reason_string"));
            if (!sheet.getAsJsonArray("reasons").contains(reason) && !others) {
                throw new ApiError(400, "bad_request", "unknown reason " + reason.getAsString());
            }
            if (others && (string(body, "other_reason") == null || string(body, "other_reason").isBlank())) {
                throw new ApiError(400, "bad_request", "the other reason needs its text");
            }
        }
        imageReports.add(body);
        image.addProperty("report_status", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("image_id", image.get("id"));
        answer.addProperty("report_status", true);
        return answer;
    }
}
