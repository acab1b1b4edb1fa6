// Stand-in for the app's JSON server (the .aspx endpoints of network/ServerJSONApiHelper: fares,
// geocoding, place search, news, services, loyalty cards, transport and delivery bookings), for
// Google's reverse geocoding (GoogleApiHelper) and for iPay88's add-card web page. Answers JSON with
// the field names of the app's Gson classes, written by hand.
package my.com.selvato.stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import my.com.selvato.stubserver.SoapHandler.Reply;
import my.com.selvato.stubserver.Store.Account;
import my.com.selvato.stubserver.Store.CreditCard;
import my.com.selvato.stubserver.Store.LoyaltyCard;
import my.com.selvato.stubserver.Store.Order;
import my.com.selvato.stubserver.Store.Promo;
import my.com.selvato.stubserver.Store.Stage;
import my.com.selvato.stubserver.Store.TaxiType;

import static my.com.selvato.stubserver.Store.money;
import static my.com.selvato.stubserver.Store.num;

final class JsonHandler {

    private final Store store;

    JsonHandler(Store store) {
        this.store = store;
    }

    /** Answers a GET or form POST to one of the JSON paths; null when the path is not one of them. */
    Reply handle(String path, String query, String formBody) {
        Map<String, String> p = form(query);
        p.putAll(form(formBody));
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        Object answer;
        synchronized (store) {
            switch (name) {
                case "selvato_location_distance.aspx": answer = fare(p); break;
                case "selvato_geocoding.aspx": answer = geocode(p.get("latitude"), p.get("longitude")); break;
                case "selvato_location_autocomplete.aspx": answer = autocomplete(p); break;
                case "selvato_get_place_details.aspx": answer = placeDetails(p); break;
                case "getmainnews.aspx": answer = mainNews(p); break;
                case "getservicelist.aspx": answer = services(); break;
                case "getprivilegecardlist.aspx": answer = loyaltyCards(p); break;
                case "bonuslinktokenmembergenerate.aspx": answer = addLoyaltyCard(p); break;
                case "bonuslinkgetcarddetails.aspx": answer = loyaltyCardDetails(p); break;
                case "removeprivilegecard.aspx": answer = removeLoyaltyCard(p); break;
                case "bookingrequest.aspx": answer = book(p, "T"); break;
                case "deliveryrequest.aspx": answer = book(p, "D"); break;
                case "json": answer = path.endsWith("/maps/api/geocode/json") ? googleGeocode(p) : null; break;
                case "addcard": return addCreditCardPage(p, formBody != null && !formBody.isEmpty());
                case "receipt.aspx": return receiptPage(s(p.get("ID")));
                default: answer = null;
            }
        }
        return answer == null ? null : new Reply(200, "application/json; charset=utf-8", json(answer));
    }

    // ---- trip fares and places -----------------------------------------------------------------

    /**
     * Fares of every taxi type of the state for the haversine length of pickup → (mid) → drop-off
     * (MultiLocationType "0"); with a mid stop, also for the two drop-offs the other way round ("1").
     */
    private Object fare(Map<String, String> p) {
        String[] points = {p.get("pickuplat"), p.get("pickuplng"), p.get("midlat"), p.get("midlng"), p.get("dropofflat"), p.get("dropofflng")};
        for (int i : new int[]{0, 1, 4, 5})
            if (Double.isNaN(num(points[i] == null ? "" : points[i], Double.NaN)))
                return map("status", "0", "DistanceContainerList", new ArrayList<>());
        List<Object> containers = new ArrayList<>();
        containers.add(fares(Store.routeKm(points[0], points[1], s(points[2]), s(points[3]), points[4], points[5]), s(p.get("state")), "0"));
        if (!Double.isNaN(num(s(points[2]), Double.NaN) + num(s(points[3]), Double.NaN)))
            containers.add(fares(Store.routeKm(points[0], points[1], points[4], points[5], points[2], points[3]), s(p.get("state")), "1"));
        return map("status", "1", "DistanceContainerList", containers);
    }

    private Object fares(double km, String state, String multiLocationType) {
        List<Object> fares = new ArrayList<>();
        for (TaxiType t : store.taxiTypes) {
            if (!state.isEmpty() && !Store.inStates(t.states, state)) continue;
            double[] f = store.fare(t, km);
            boolean promo = f[2] >= 0;
            fares.add(map("TaxiProductTypeRECID", t.recId, "TotalFare", money(f[0]), "TotalFare2", money(f[1]),
                    "PromoFare", promo ? money(f[2]) : "", "PromoDesc", promo ? "RM" + money(t.exclusiveDiscount) + " off with " + t.exclusivePayment : "",
                    "PaymentType", promo ? t.exclusivePayment : "", "FlatRateRECID", promo ? "FR" + t.recId : "",
                    "TrafficMessage", km > 25 ? "Long trip: tolls are not included." : ""));
        }
        return map("distanceVal", money(km), "durationVal", String.valueOf(store.minutes(km)),
                "MultiLocationType", multiLocationType, "ProductFare", fares);
    }

    /** The place of the list nearest to the point: status "1" with Name/Address/State, or "0" outside coverage. */
    private Object geocode(String lat, String lng) {
        String[] place = store.nearestPlace(num(s(lat), 999), num(s(lng), 999));
        if (place == null) return map("status", "0", "Name", "", "Address", "", "State", "");
        return map("status", "1", "Name", place[1], "Address", place[2], "State", place[3]);
    }

    /** Google's reverse-geocoding shape (results[]), plus the Name/Address/State fields GeocodingResponse reads. */
    private Object googleGeocode(Map<String, String> p) {
        // Google's reverse geocoding needs an API key and can return several results of different
        // precision. This stub reads only latlng and ignores any key. It answers at most one
        // result: the nearest place of the store's list, always typed point_of_interest, with a
        // location_type of APPROXIMATE.
        String[] latLng = s(p.get("latlng")).split(",");
        String[] place = latLng.length == 2 ? store.nearestPlace(num(latLng[0], 999), num(latLng[1], 999)) : null;
        if (place == null) return map("status", "ZERO_RESULTS", "results", new ArrayList<>(), "Name", "", "Address", "", "State", "");
        Object result = map("formatted_address", place[1] + ", " + place[2], "place_id", place[0], "types", List.of("point_of_interest"),
                "address_components", List.of(
                        map("long_name", place[1], "short_name", place[1], "types", List.of("point_of_interest")),
                        map("long_name", place[3], "short_name", place[3], "types", List.of("administrative_area_level_1", "political")),
                        map("long_name", "Malaysia", "short_name", "MY", "types", List.of("country", "political"))),
                "geometry", map("location", map("lat", num(place[4], 0), "lng", num(place[5], 0)), "location_type", "APPROXIMATE"));
        return map("status", "OK", "results", List.of(result), "Name", place[1], "Address", place[2], "State", place[3]);
    }

    /** Places whose name or address contains every word of the query, nearest to the given point first. */
    private Object autocomplete(Map<String, String> p) {
        String[] words = s(p.get("query")).toLowerCase(Locale.ROOT).trim().split("\\s+");
        double lat = num(s(p.get("latitude")), 3.1478), lng = num(s(p.get("longitude")), 101.6953);
        List<String[]> found = new ArrayList<>();
        for (String[] place : store.places) {
            String text = (place[1] + " " + place[2]).toLowerCase(Locale.ROOT);
            boolean all = words.length > 0 && !words[0].isEmpty();
            for (String w : words) all &= text.contains(w);
            if (all) found.add(place);
        }
        found.sort((a, b) -> Double.compare(Store.km(lat, lng, num(a[4], 0), num(a[5], 0)), Store.km(lat, lng, num(b[4], 0), num(b[5], 0))));
        List<Object> result = new ArrayList<>();
        for (String[] place : found.subList(0, Math.min(10, found.size())))
            result.add(map("PlaceID", place[0], "PlaceName", place[1], "Latitude", place[4], "Longitude", place[5],
                    "Address", place[2], "State", place[3], "Source", s(p.get("src")).isEmpty() ? "Google" : p.get("src")));
        return map("status", "1", "result", result);
    }

    private Object placeDetails(Map<String, String> p) {
        for (String[] place : store.places)
            if (place[0].equals(s(p.get("placeID")))) return map("status", "1", "latitude", place[4], "longitude", place[5], "state", place[3]);
        return map("status", "0", "latitude", "", "longitude", "", "state", "");
    }

    // ---- content -------------------------------------------------------------------------------

    private Object mainNews(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (String[] n : store.news)
            if (s(p.get("state")).isEmpty() || Store.inStates(n[5], p.get("state")))
                list.add(map("RECID", n[0], "title", n[1], "desc", n[2], "image", store.image(n[7]),
                        "thumbnail", store.image(n[7]), "url", n[3]));
        return map("status", "1", "errMessage", "", "newsList", list);
    }

    private Object services() {
        List<Object> list = new ArrayList<>();
        for (String[] sv : store.seed.all("service"))
            list.add(map("title", sv[0], "prefix", sv[1], "icon", store.image(sv[2]), "url", Seed.f(sv, 3)));
        List<String[]> ads = store.seed.all("ad");
        Object ad = ads.isEmpty() ? null : map("title", ads.get(0)[0], "image", store.image(ads.get(0)[1]), "url", ads.get(0)[2],
                "description", ads.get(0)[3]);
        return map("ads", ad, "status", "1", "errMessage", "", "serviceList", list);
    }

    // ---- loyalty cards -------------------------------------------------------------------------

    private Object loyaltyCards(Map<String, String> p) {
        if (store.account(p.get("strPassengerRECID")) == null)
            return map("status", "0", "errMessage", "Account not found.", "privilegeCardList", new ArrayList<>());
        List<Object> list = new ArrayList<>();
        for (LoyaltyCard c : store.loyaltyCards)
            if (p.get("strPassengerRECID").equals(c.boundTo))
                list.add(map("blnIsBindCard", true, "cardType", c.program, "cardRECID", c.recId, "cardNo", c.cardNo, "name", c.holder));
        // A program the passenger holds no card of is listed unbound, as the slot to add one.
        if (list.isEmpty() && !store.loyaltyCards.isEmpty())
            list.add(map("blnIsBindCard", false, "cardType", store.loyaltyCards.get(0).program, "cardRECID", "", "cardNo", "", "name", ""));
        return map("status", "1", "errMessage", "", "privilegeCardList", list);
    }

    /** Binds a card of the seed's card pool when number and PIN match. */
    private Object addLoyaltyCard(Map<String, String> p) {
        Account a = store.account(p.get("pid"));
        String cardNo = s(p.get("cardno")).replaceAll("\\s", "");
        LoyaltyCard card = null;
        for (LoyaltyCard c : store.loyaltyCards) if (c.cardNo.equals(cardNo)) card = c;
        String error = null;
        if (a == null) error = "Account not found.";
        else if (card == null || !card.pin.equals(s(p.get("pin")))) error = "The card number or PIN is not correct.";
        else if (a.recId.equals(card.boundTo)) error = "This card is already in your wallet.";
        else if (card.boundTo != null) error = "This card belongs to another Selvato account.";
        if (error != null) return map("status", "0", "errMessage", error, "cardId", "", "cardNo", "", "userName", "", "availablePoint", "0");
        card.boundTo = a.recId;
        card.updated = LocalDateTime.now();
        return map("status", "1", "errMessage", "", "cardId", card.recId, "cardNo", card.cardNo, "userName", card.holder,
                "availablePoint", String.valueOf((long) card.points));
    }

    private Object loyaltyCardDetails(Map<String, String> p) {
        LoyaltyCard c = SoapHandler.loyaltyCard(store, s(p.get("cardid")));
        if (c == null || !s(p.get("pid")).equals(c.boundTo))
            return map("status", "0", "errMessage", "Card not found.", "cardNo", "", "username", "", "availablePoint", "0", "unitPoint", "0",
                    "contactNo", "", "supportEmail", "", "website", "", "lastUpdateDate", "", "facebook", "", "instagram", "", "twitter", "");
        return map("status", "1", "errMessage", "", "cardNo", c.cardNo, "username", c.holder, "availablePoint", String.valueOf((long) c.points),
                "unitPoint", String.valueOf(c.unitPoint), "contactNo", store.seed.setting("loyaltyContact"),
                "supportEmail", store.seed.setting("loyaltyEmail"), "website", store.seed.setting("loyaltyWebsite"),
                "lastUpdateDate", c.updated.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)),
                "facebook", store.seed.setting("loyaltyFacebook"), "instagram", store.seed.setting("loyaltyInstagram"),
                "twitter", store.seed.setting("loyaltyTwitter"));
    }

    private Object removeLoyaltyCard(Map<String, String> p) {
        LoyaltyCard c = SoapHandler.loyaltyCard(store, s(p.get("strCardRECID")));
        if (c == null || !s(p.get("strPassengerRECID")).equals(c.boundTo)) return map("status", "0", "errMessage", "Card not found.");
        c.boundTo = null;
        return map("status", "1", "errMessage", "");
    }

    // ---- bookings ------------------------------------------------------------------------------

    /**
     * Creates a transport ("T") or delivery ("D") order: checks the passenger, taxi type, state,
     * payment type, advance-booking rules, promo code and points, computes the fare itself and
     * queues the order for the alarm-service poll (status P, or A for an advance booking).
     */
    private Object book(Map<String, String> p, String service) {
        Account a = store.account(p.get("strMemberRECID"));
        TaxiType t = store.taxiType(s(p.get("strTaxiProductTypeRECID")));
        String state = s(p.get("strState")), payment = s(p.get("strPaymentType")).toUpperCase(Locale.ROOT);
        if (payment.isEmpty()) payment = "CASH";
        boolean advance = "1".equals(s(p.get("strIsAdvanceBooking"))) || "true".equalsIgnoreCase(s(p.get("strIsAdvanceBooking")));
        LocalDateTime when = advance ? SoapHandler.bookingTime(s(p.get("strBookingDate"))) : LocalDateTime.now();
        double pickupLat = num(s(p.get("strAddrFromLat")), Double.NaN), pickupLng = num(s(p.get("strAddrFromLng")), Double.NaN);
        double dropLat = num(s(p.get("strAddrToLat")), Double.NaN), dropLng = num(s(p.get("strAddrToLng")), Double.NaN);

        if (a == null || !a.activated) return failed("Please sign in again.");
        if (t == null || !t.service.equals(service)) return failed("Please choose a vehicle type.");
        if (Double.isNaN(pickupLat + pickupLng + dropLat + dropLng)) return failed("Please set the pick-up and drop-off locations.");
        if (!state.isEmpty() && !Store.inStates(t.states, state)) return failed(t.name + " is not available in " + state + ".");
        if (!Arrays.asList(t.payments.split(",")).contains(payment)) return failed(t.name + " cannot be paid by " + payment + ".");
        if (advance && when == null) return failed("Please choose the pick-up date and time.");
        if (advance && t.advanceType.equals("-1")) return failed(t.name + " cannot be booked in advance.");
        if (!advance && t.advanceType.equals("1")) return failed(t.name + " can only be booked in advance.");
        if (advance && ChronoUnit.MINUTES.between(LocalDateTime.now(), when) < t.advanceMinutes - 1)
            return failed("Advance bookings must be made at least " + t.advanceMinutes + " minutes ahead.");
        if (service.equals("D") && (s(p.get("RecipientName")).isEmpty() || s(p.get("RecipientContact")).isEmpty()))
            return failed("Please enter the recipient's name and phone number.");
        if (!advance)
            for (Order o : store.orders.values())
                if (o.passengerRecId.equals(a.recId) && (o.status.equals("P") || o.status.equals("O")))
                    return failed("You already have an order in progress (" + o.orderId + ").");
        if (payment.equals("VISA") || payment.equals("MC")) {
            boolean hasCard = false;
            for (CreditCard c : store.creditCards)
                hasCard |= c.passengerRecId.equals(a.recId) && c.brand.toUpperCase(Locale.ROOT).startsWith(payment.equals("MC") ? "M" : "VISA");
            if (!hasCard) return failed("Please add a " + (payment.equals("MC") ? "Mastercard" : "Visa card") + " first.");
        }

        double km = Store.routeKm(s(p.get("strAddrFromLat")), s(p.get("strAddrFromLng")), s(p.get("strAddMidLat")),
                s(p.get("strAddMidLng")), s(p.get("strAddrToLat")), s(p.get("strAddrToLng")));
        double[] fare = store.fare(t, km);
        double price = fare[0];
        if (fare[2] >= 0 && payment.equalsIgnoreCase(t.exclusivePayment) && !s(p.get("strFlatRateRECID")).isEmpty()) price = fare[2];
        double discount = 0;
        Promo promo = null;
        if (!s(p.get("strPromoCodeRECID")).isEmpty()) {
            promo = store.promoByRecId(s(p.get("strPromoCodeRECID")));
            String error = SoapHandler.promoError(promo, a, state);
            if (error == null && !promo.allows(payment)) error = "This promo code cannot be used with " + payment + ".";
            if (error != null) return failed(error);
            discount = Math.min(promo.discount, price);
        }
        LoyaltyCard card = null;
        double points = 0;
        if (payment.equals("LOYALTY")) {
            for (LoyaltyCard c : store.loyaltyCards)
                if (a.recId.equals(c.boundTo) && (card == null || c.recId.equals(s(p.get("strPrivilegeCardRECID")))
                        || ("PT" + c.recId).equals(s(p.get("PointRECID"))))) card = c;
            if (card == null) return failed("Please add a loyalty card first.");
            points = (int) (price - discount) * card.unitPoint + card.extraPoint;
            if (card.points < points) {
                Map<String, Object> r = failed("Not enough " + card.program + " points.");
                r.put("dblrequirePoint", String.valueOf((long) points));
                r.put("dblbalancePoint", String.valueOf((long) card.points));
                r.put("strPointMsg", "This trip needs " + (long) points + " points; your card has " + (long) card.points + ".");
                return r;
            }
            card.points -= points;
        }

        Order o = SoapHandler.newOrder(store, a, service);
        o.taxiType = t.recId; o.paymentType = payment; o.km = km; o.fare = price; o.fare2 = fare[1]; o.discount = discount;
        o.promoRecId = promo == null ? "" : promo.recId; o.points = points; o.loyaltyCardRecId = card == null ? "" : card.recId;
        o.cardNo = s(p.get("strCardNo")); o.tips = s(p.get("strTips")).isEmpty() ? "0" : p.get("strTips");
        o.message = s(p.get("strMessage")); o.business = "1".equals(s(p.get("strIsBusiness")));
        o.airport = "1".equals(s(p.get("strIsAirport"))); o.advance = advance; o.bookingTime = when;
        o.pickupLat = pickupLat; o.pickupLng = pickupLng; o.dropLat = dropLat; o.dropLng = dropLng;
        o.pickupAddress = s(p.get("strAddrFrom")); o.pickupName = s(p.get("strAddFromName")); o.pickupState = s(p.get("strAddFromState"));
        o.dropAddress = s(p.get("strAddrTo")); o.dropName = s(p.get("strAddToName"));
        o.midAddress = s(p.get("strAddMid")); o.midLat = s(p.get("strAddMidLat")); o.midLng = s(p.get("strAddMidLng"));
        o.senderName = service.equals("D") ? s(p.get("strCustomerName")) : "";
        o.pickupDetail = s(p.get("PickupDetail")); o.recipientName = s(p.get("RecipientName"));
        o.recipientContact = s(p.get("RecipientContact")); o.dropDetail = s(p.get("DropOffDetail")); o.items = s(p.get("Item"));
        o.recipientName2 = s(p.get("RecipientName2")); o.recipientContact2 = s(p.get("RecipientContact2"));
        o.dropDetail2 = s(p.get("DropOffDetail2")); o.items2 = s(p.get("Item2")); o.payBy = s(p.get("PayBy"));
        o.status = advance ? "A" : "P";
        o.stage = advance ? Stage.ADVANCE : Stage.SEARCHING;
        store.orders.put(o.recId, o);
        store.reports.add(new String[]{"BOOKING", o.recId, money(price), s(p.get("strEstFare")), s(p.get("strTotalFare")),
                s(p.get("strFlatRateRECID")), s(p.get("strETA")), o.cardNo});
        if (promo != null) a.promoUses.merge(promo.recId, 1, Integer::sum);

        Map<String, Object> r = failed("");
        r.put("strstatus", "1");
        r.put("strOrderID", o.orderId);
        r.put("strOrderRECID", o.recId);
        r.put("strTimeBalance", String.valueOf(Math.max(0, ChronoUnit.MINUTES.between(LocalDateTime.now(), when))));
        r.put("blnIsAirport", o.airport ? "true" : "false");
        r.put("dblrequirePoint", String.valueOf((long) points));
        r.put("dblbalancePoint", card == null ? "0" : String.valueOf((long) card.points));
        return r;
    }

    private static Map<String, Object> failed(String message) {
        return map("strstatus", "0", "strErrMsg", message, "strOrderID", "", "strOrderRECID", "", "strTimeBalance", "0",
                "blnIsAirport", "false", "blnIsBlocked", "false", "dblrequirePoint", "0", "dblbalancePoint", "0", "strPointMsg", "");
    }

    /** The e-receipt page of an order (EReceiptActivity), from the server's own order record. */
    private Reply receiptPage(String orderRecId) {
        Order o = store.orders.get(orderRecId);
        if (o == null) return new Reply(404, "text/html; charset=utf-8", "<html><body><p>Receipt not found.</p></body></html>");
        String payment = o.paymentType + (o.cardNo.isEmpty() ? "" : " " + o.cardNo);
        return new Reply(200, "text/html; charset=utf-8", "<html><body><h1>Selvato e-receipt</h1><table>"
                + "<tr><td>Order</td><td id=\"order\">" + SoapHandler.esc(o.orderId) + "</td></tr>"
                + "<tr><td>From</td><td id=\"from\">" + SoapHandler.esc(o.pickupAddress) + "</td></tr>"
                + "<tr><td>To</td><td id=\"to\">" + SoapHandler.esc(o.dropAddress) + "</td></tr>"
                + "<tr><td>Fare</td><td id=\"fare\">RM " + money(o.totalFee()) + "</td></tr>"
                + "<tr><td>Payment</td><td id=\"payment\">" + SoapHandler.esc(payment) + "</td></tr></table></body></html>");
    }

    // ---- iPay88 card tokenisation page ---------------------------------------------------------

    /** GET shows a small form; POST (pid, cardno, holder) stores a tokenised card for the passenger. */
    private Reply addCreditCardPage(Map<String, String> p, boolean posted) {
        String pid = s(p.get("pid")), message = "";
        if (posted) {
            String cardNo = s(p.get("cardno")).replaceAll("\\D", "");
            int count = 0;
            for (CreditCard c : store.creditCards) if (c.passengerRecId.equals(pid)) count++;
            if (store.account(pid) == null) message = "Unknown passenger.";
            else if (!cardNo.matches("[45]\\d{15}")) message = "Please enter a 16-digit Visa or Mastercard number.";
            else if (count >= 3) message = "You can keep at most 3 cards.";
            else {
                CreditCard c = new CreditCard();
                c.recId = "CC" + store.next(); c.passengerRecId = pid; c.cardNo = cardNo;
                c.brand = cardNo.startsWith("4") ? "VISA" : "Mastercard"; c.holder = s(p.get("holder")).toUpperCase(Locale.ROOT);
                c.bank = "Selvato Test Bank"; c.country = "MY"; c.token = "TKN" + c.recId + "X" + store.next();
                store.creditCards.add(c);
                return new Reply(200, "text/html; charset=utf-8", "<html><body><h1>Card saved</h1><p id=\"result\">"
                        + SoapHandler.esc(c.masked()) + "</p></body></html>");
            }
        }
        return new Reply(200, "text/html; charset=utf-8", "<html><body><h1>Add a card</h1><p id=\"error\">" + SoapHandler.esc(message)
                + "</p><form method=\"post\"><input type=\"hidden\" name=\"pid\" value=\"" + SoapHandler.esc(pid) + "\">"
                + "<input name=\"cardno\" placeholder=\"Card number\"><input name=\"holder\" placeholder=\"Name on card\">"
                + "<button type=\"submit\">Save card</button></form></body></html>");
    }

    // ---- JSON and forms ------------------------------------------------------------------------

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            for (int i = 0; i < ((List<?>) value).size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, ((List<?>) value).get(i));
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    static Map<String, String> form(String encoded) {
        Map<String, String> m = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return m;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String s(String value) {
        return value == null ? "" : value.trim();
    }
}
