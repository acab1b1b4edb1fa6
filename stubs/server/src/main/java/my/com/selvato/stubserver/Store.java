// Stand-in for the app servers' back end: the in-memory state (accounts, orders, cards, vouchers,
// messages sent) built from the seed data, and the rules shared by the SOAP and JSON handlers: fares
// from the haversine distance, the nearest free driver of a fleet, the order life cycle moved on by
// each alarm-service poll.
package my.com.selvato.stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static my.com.selvato.stubserver.Seed.f;

/** All server state; callers hold the lock of this object while they read or change it. */
final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    final Seed seed;
    final String imageBase;
    final List<TaxiType> taxiTypes = new ArrayList<>();
    final List<Driver> drivers = new ArrayList<>();
    final List<String[]> places;
    final List<Promo> promos = new ArrayList<>();
    final Map<String, String[]> merchants = new HashMap<>();
    final List<String[]> deals;
    final List<String[]> news;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Voucher> vouchers = new ArrayList<>();
    final List<LoyaltyCard> loyaltyCards = new ArrayList<>();
    final List<CreditCard> creditCards = new ArrayList<>();
    final Map<String, Long> webLogins = new HashMap<>();     // code -> expiry (epoch ms)
    final List<String[]> outbox = new ArrayList<>();         // {to, kind, text, epoch ms}: SMS and e-mails "sent"
    final List<String[]> reports = new ArrayList<>();        // SOS, lost and found, location logs
    private int sequence = 1000;

    Store(Seed seed, int port) {
        this.seed = seed;
        this.imageBase = "http://127.0.0.1:" + port + "/img/";
        for (String[] r : seed.all("taxitype")) taxiTypes.add(new TaxiType(r));
        for (String[] r : seed.all("driver")) drivers.add(new Driver(r));
        for (String[] r : seed.all("promo")) promos.add(new Promo(r));
        for (String[] r : seed.all("merchant")) merchants.put(r[0], r);
        for (String[] r : seed.all("loyaltycard")) loyaltyCards.add(new LoyaltyCard(r, "LC" + next()));
        places = seed.all("place");
        deals = seed.all("deal");
        news = seed.all("news");
        for (String[] r : seed.all("account")) {
            Account a = new Account(r[0]);
            a.email = r[1]; a.password = r[2]; a.name = r[3]; a.phone = r[4]; a.countryCode = r[5];
            a.country = r[6]; a.dob = r[7]; a.gender = r[8]; a.referralCode = r[9];
            a.needSelfie = "1".equals(r[10]); a.socialType = f(r, 11); a.socialId = f(r, 12);
            a.emergencyCountryCode = f(r, 13); a.emergencyPhone = f(r, 14);
            a.activated = true;
            accounts.put(a.recId, a);
        }
        for (String[] r : seed.all("creditcard")) {
            CreditCard c = new CreditCard();
            c.passengerRecId = r[0]; c.recId = r[1]; c.cardNo = r[2]; c.brand = r[3]; c.holder = r[4];
            c.bank = r[5]; c.country = r[6]; c.token = "TKN" + r[1] + "X" + next();
            creditCards.add(c);
        }
    }

    synchronized int next() {
        return ++sequence;
    }

    String image(String name) {
        return name == null || name.isEmpty() ? "" : imageBase + name;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static double num(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean inStates(String states, String state) {
        if (states.isEmpty() || states.equals("*")) return true;
        for (String s : states.split(";")) if (s.trim().equalsIgnoreCase(state == null ? "" : state.trim())) return true;
        return false;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Minutes to cover km at the seed's average speed, at least 1. */
    int minutes(double km) {
        return (int) Math.max(1, Math.round(km / seed.number("averageSpeedKmh") * 60));
    }

    // ---- look-ups -----------------------------------------------------------------------------

    Account account(String recId) {
        return recId == null ? null : accounts.get(recId.trim());
    }

    Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    TaxiType taxiType(String recId) {
        for (TaxiType t : taxiTypes) if (t.recId.equals(recId)) return t;
        return null;
    }

    Promo promoByCode(String code) {
        for (Promo p : promos) if (p.code.equalsIgnoreCase(code.trim())) return p;
        return null;
    }

    Promo promoByRecId(String recId) {
        for (Promo p : promos) if (p.recId.equals(recId)) return p;
        return null;
    }

    String[] deal(String recId) {
        for (String[] d : deals) if (d[0].equals(recId)) return d;
        return null;
    }

    static boolean dealEnded(String[] deal) {
        return LocalDate.parse(deal[7]).isBefore(LocalDate.now());
    }

    Voucher voucher(String recId) {
        for (Voucher v : vouchers) if (v.recId.equals(recId)) return v;
        return null;
    }

    Driver driver(String recId) {
        for (Driver d : drivers) if (d.recId.equals(recId)) return d;
        return null;
    }

    /** Free drivers of one taxi type within the search radius of a point, nearest first. */
    List<Driver> freeDrivers(String taxiTypeRecId, double lat, double lng) {
        List<Driver> list = new ArrayList<>();
        for (Driver d : drivers)
            if (d.taxiType.equals(taxiTypeRecId) && d.busyWith == null
                    && km(lat, lng, d.lat, d.lng) <= seed.number("driverSearchRadiusKm")) list.add(d);
        list.sort((a, b) -> Double.compare(km(lat, lng, a.lat, a.lng), km(lat, lng, b.lat, b.lng)));
        return list;
    }

    /** The place of the list nearest to a point, or null when none is within the geocoding radius. */
    String[] nearestPlace(double lat, double lng) {
        String[] best = null;
        double bestKm = seed.number("geocodeRadiusKm");
        for (String[] p : places) {
            double d = km(lat, lng, num(p[4], 0), num(p[5], 0));
            if (d <= bestKm) { best = p; bestKm = d; }
        }
        return best;
    }

    /** Fare of one taxi type for a trip: {total, upper estimate (0 for fixed fares), promo fare or -1}. */
    double[] fare(TaxiType t, double km) {
        double total = Math.max(t.minFare, t.baseFare + t.perKm * km + t.perMin * minutes(km));
        total = Math.round(total * 100) / 100.0;
        double upper = t.fixedFare ? 0 : Math.round(total * 125) / 100.0;
        double promo = t.exclusiveDiscount > 0 ? Math.max(0, total - t.exclusiveDiscount) : -1;
        return new double[]{total, upper, promo};
    }

    /** Trip length through the given points; blank or unreadable points are skipped. */
    static double routeKm(String... latLngPairs) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i + 1 < latLngPairs.length; i += 2) {
            double lat = num(latLngPairs[i], Double.NaN), lng = num(latLngPairs[i + 1], Double.NaN);
            if (!Double.isNaN(lat) && !Double.isNaN(lng)) points.add(new double[]{lat, lng});
        }
        double total = 0;
        for (int i = 1; i < points.size(); i++)
            total += km(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        return total;
    }

    /** Payment types offered to a passenger for a service: the seed's, then one per bound loyalty card. */
    List<Map<String, String>> paymentTypes(String passengerRecId, String service) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (String[] p : seed.all("paymenttype")) {
            if (!service.isEmpty() && !Arrays.asList(p[7].split(",")).contains(service)) continue;
            rows.add(row("PaymentType", p[0], "Title", p[1], "ImgURL", image(p[4]), "IsPreferred", p[2],
                    "PopUpTitle", p[5], "PopUpDesc", p[6], "PopUpImage", image(p[4]), "IsDisplay", p[3],
                    "IsPrivilegeCard", "FALSE", "UnitPoint", "0", "ExtraPoint", "0", "CardRECID", "", "PointRECID", ""));
        }
        for (LoyaltyCard c : loyaltyCards) {
            if (!passengerRecId.equals(c.boundTo)) continue;
            rows.add(row("PaymentType", "LOYALTY", "Title", c.program + " " + c.masked(), "ImgURL", image("pay_loyalty.png"),
                    "IsPreferred", "FALSE", "PopUpTitle", c.program + " points",
                    "PopUpDesc", "Pay with points: " + c.unitPoint + " points per RM1 plus " + c.extraPoint + " points per trip. Balance "
                            + (long) c.points + " points.",
                    "PopUpImage", image("pay_loyalty.png"), "IsDisplay", "TRUE", "IsPrivilegeCard", "TRUE",
                    "UnitPoint", String.valueOf(c.unitPoint), "ExtraPoint", String.valueOf(c.extraPoint),
                    "CardRECID", c.recId, "PointRECID", "PT" + c.recId));
        }
        return rows;
    }

    static Map<String, String> row(String... keyValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        return m;
    }

    void send(String to, String kind, String text) {
        outbox.add(new String[]{to, kind, text, String.valueOf(System.currentTimeMillis())});
    }

    // ---- the order life cycle -----------------------------------------------------------------

    /**
     * The passenger's order the alarm service reports: the one asked for, else the newest that is
     * searching or has a driver on it. Advance bookings whose dispatch time has come start searching.
     */
    Order currentOrder(String passengerRecId, String orderRecId) {
        LocalDateTime dispatchFrom = LocalDateTime.now().plusMinutes((long) seed.number("advanceDispatchMinutes"));
        for (Order o : orders.values())
            if (o.passengerRecId.equals(passengerRecId) && o.status.equals("A") && !o.bookingTime.isAfter(dispatchFrom)) {
                o.status = "P";
                o.stage = Stage.SEARCHING;
                o.seen = false;
            }
        Order asked = orderRecId == null || orderRecId.isEmpty() ? null : orders.get(orderRecId);
        if (asked != null && asked.passengerRecId.equals(passengerRecId)) return asked;
        Order found = null;
        for (Order o : orders.values())
            if (o.passengerRecId.equals(passengerRecId) && (o.status.equals("P") || o.status.equals("O"))) found = o;
        return found;
    }

    /**
     * One poll's worth of progress: search → driver on the way → arrived → on board → dropped off.
     * The first poll of an order only reports it, so every stage is seen by at least one poll; the
     * driver stays "arrived" until the passenger's reply has been reported, or for three calls.
     */
    void advance(Order o) {
        o.lastPoll = System.currentTimeMillis();
        if (!o.seen) {
            o.seen = true;
            return;
        }
        switch (o.stage) {
            case SEARCHING: {
                releaseAbandoned();
                List<Driver> free = freeDrivers(o.taxiType, o.pickupLat, o.pickupLng);
                if (free.isEmpty()) {                      // nobody of this fleet near: rejected
                    o.status = "R";
                    o.stage = Stage.CLOSED;
                    break;
                }
                Driver d = free.get(0);
                d.busyWith = o.recId;
                o.driverRecId = d.recId;
                o.driverLat = d.lat;
                o.driverLng = d.lng;
                o.status = "O";
                o.stage = Stage.ON_THE_WAY;
                break;
            }
            case ON_THE_WAY:
                o.driverLat = o.pickupLat;
                o.driverLng = o.pickupLng;
                o.notifyCount = 1;
                o.notifyRecId = "NT" + next();
                o.stage = Stage.ARRIVED;
                break;
            case ARRIVED:
                if (!o.waitReply.isEmpty() && !o.replySeen) { o.replySeen = true; break; }
                if (o.waitReply.isEmpty() && o.notifyCount < 3) { o.notifyCount++; break; }
                o.notifyCount = 0;
                o.driverLat = (o.pickupLat + o.dropLat) / 2;
                o.driverLng = (o.pickupLng + o.dropLng) / 2;
                o.stage = Stage.ON_BOARD;
                break;
            case ON_BOARD: {
                o.driverLat = o.dropLat;
                o.driverLng = o.dropLng;
                o.status = "C";
                o.stage = Stage.DROPPED;
                Driver d = driver(o.driverRecId);
                if (d != null) { d.lat = o.dropLat; d.lng = o.dropLng; d.busyWith = null; }
                break;
            }
            default:
                break;
        }
    }

    /**
     * A driver whose passenger's app has stopped polling the order for the seed's abandonSeconds
     * gives it up: before pick-up the order is cancelled, on board the trip is ended at the drop-off.
     */
    void releaseAbandoned() {
        long before = System.currentTimeMillis() - (long) (seed.number("abandonSeconds") * 1000);
        for (Order o : orders.values()) {
            if (o.lastPoll >= before || o.driverRecId.isEmpty()) continue;
            if (o.stage == Stage.ON_THE_WAY || o.stage == Stage.ARRIVED) cancel(o, "The passenger's app stopped answering.");
            else if (o.stage == Stage.ON_BOARD) advance(o);
        }
    }

    /** Cancels an order that has not reached the passenger yet; frees its driver and refunds points. */
    String cancel(Order o, String reason) {
        if (o.stage == Stage.ON_BOARD || o.stage == Stage.DROPPED) return "The trip has already started and cannot be cancelled.";
        // An order given up for want of a driver (R) is still the passenger's to cancel.
        if (o.stage == Stage.CLOSED && !o.status.equals("R")) return "This order is no longer active.";
        o.status = "PC";
        o.stage = Stage.CLOSED;
        o.cancelReason = reason;
        Driver d = driver(o.driverRecId);
        if (d != null && o.recId.equals(d.busyWith)) d.busyWith = null;
        for (LoyaltyCard c : loyaltyCards) if (c.recId.equals(o.loyaltyCardRecId)) c.points += o.points;
        o.points = 0;
        return null;
    }

    // ---- records ------------------------------------------------------------------------------

    enum Stage { ADVANCE, SEARCHING, ON_THE_WAY, ARRIVED, ON_BOARD, DROPPED, CLOSED }

    static final class Account {
        final String recId;
        String email = "", password = "", name = "", phone = "", countryCode = "", country = "", dob = "", gender = "";
        String icNo = "", referralCode = "", referByCode = "", socialType = "", socialId = "";
        String emergencyCountryCode = "", emergencyPhone = "", profilePicture = "", profilePictureLink = "";
        String token = "", activationCode = "", selfieFront = "", selfieBack = "";
        boolean activated, needSelfie, cardPaid;
        byte[] aesKey;
        final Set<String> readNews = new HashSet<>();
        final Map<String, Integer> promoUses = new HashMap<>();

        Account(String recId) {
            this.recId = recId;
            aesKey = new byte[16];
            RANDOM.nextBytes(aesKey);
        }
    }

    static final class TaxiType {
        final String recId, name, service, states, advanceType, payments, walletPay, promotion, exclusivePayment;
        final String icon, shortDesc, description;
        final double baseFare, perKm, perMin, minFare, exclusiveDiscount;
        final boolean fixedFare;
        final int advanceMinutes, seats;

        TaxiType(String[] r) {
            recId = r[0]; name = r[1]; service = r[2]; states = r[3];
            baseFare = num(r[4], 0); perKm = num(r[5], 0); perMin = num(r[6], 0); minFare = num(r[7], 0);
            fixedFare = "TRUE".equalsIgnoreCase(r[8]); advanceType = r[9]; advanceMinutes = (int) num(r[10], 0);
            seats = (int) num(r[11], 4); payments = r[12]; walletPay = r[13]; promotion = r[14];
            exclusivePayment = f(r, 15); exclusiveDiscount = num(f(r, 16), 0);
            icon = f(r, 17); shortDesc = f(r, 18); description = f(r, 19);
        }
    }

    static final class Driver {
        final String recId, name, taxiType, taxiNo, phone, model, color, rating, bearing;
        double lat, lng;
        String busyWith;

        Driver(String[] r) {
            recId = r[0]; name = r[1]; taxiType = r[2]; taxiNo = r[3]; lat = num(r[4], 0); lng = num(r[5], 0);
            phone = r[6]; model = r[7]; color = r[8]; rating = r[9]; bearing = f(r, 10);
        }
    }

    static final class Promo {
        final String code, recId, payments, states;
        final double discount;
        final LocalDate validUntil;
        final int usesPerPassenger;

        Promo(String[] r) {
            code = r[0]; recId = r[1]; discount = num(r[2], 0); payments = r[3]; states = r[4];
            validUntil = LocalDate.parse(r[5]); usesPerPassenger = (int) num(r[6], 1);
        }

        boolean allows(String paymentType) {
            for (String p : payments.split(",")) if (p.trim().equalsIgnoreCase(paymentType.trim())) return true;
            return false;
        }
    }

    static final class LoyaltyCard {
        final String recId, cardNo, pin, holder, program;
        final int unitPoint, extraPoint;
        double points;
        String boundTo;
        LocalDateTime updated = LocalDateTime.now();

        LoyaltyCard(String[] r, String recId) {
            this.recId = recId; cardNo = r[0]; pin = r[1]; holder = r[2]; points = num(r[3], 0); program = r[4];
            unitPoint = (int) num(r[5], 100); extraPoint = (int) num(r[6], 0);
        }

        String masked() {
            return "xxxx" + cardNo.substring(Math.max(0, cardNo.length() - 4));
        }
    }

    static final class CreditCard {
        String recId, passengerRecId, token, cardNo, brand, holder, bank, country;

        String masked() {
            return cardNo.substring(0, 6) + "XXXXXX" + cardNo.substring(cardNo.length() - 4);
        }
    }

    static final class Voucher {
        String recId, dealRecId, passengerRecId, code, emailedTo = "";
        LocalDateTime created = LocalDateTime.now();
        boolean redeemed;
    }

    static final class Order {
        final String recId, orderId, passengerRecId, service;
        String status, taxiType, paymentType, cardNo = "", promoRecId = "", cancelReason = "", message = "", tips = "0";
        String pickupAddress = "", pickupName = "", pickupState = "", dropAddress = "", dropName = "";
        String midAddress = "", midLat = "", midLng = "", driverRecId = "", notifyRecId = "", loyaltyCardRecId = "";
        String senderName = "", pickupDetail = "", recipientName = "", recipientContact = "", dropDetail = "", items = "";
        String recipientName2 = "", recipientContact2 = "", dropDetail2 = "", items2 = "", payBy = "";
        String rating = "", comment = "", waitReply = "";
        double pickupLat, pickupLng, dropLat, dropLng, driverLat, driverLng, km, fare, fare2, discount, points;
        boolean business, advance, airport, rated, seen, replySeen;
        int notifyCount;
        long lastPoll = System.currentTimeMillis();
        Stage stage;
        LocalDateTime bookingTime = LocalDateTime.now();
        final List<String[]> chat = new ArrayList<>();      // {recId, sender P/D, message, date}

        Order(String recId, String orderId, String passengerRecId, String service) {
            this.recId = recId; this.orderId = orderId; this.passengerRecId = passengerRecId; this.service = service;
        }

        double totalFee() {
            return Math.max(0, fare - discount) + num(tips, 0);
        }
    }
}
