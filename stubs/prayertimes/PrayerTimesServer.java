// Stands in for the prayer-times API (api.aladhan.com /v1/hijriCalendar): computes the asked hijri month on
// 127.0.0.1 with java.time's HijrahDate and the adhan library; also serves sample files at /files/<path>.
package prayertimes;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PrayerTimesServer {
    private static final String[] WEEKDAYS_AR = {"الاثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت", "الأحد"};
    private static final String[] MONTHS_AR = {"محرم", "صفر", "ربيع الأول", "ربيع الآخر", "جمادى الأولى", "جمادى الآخرة",
            "رجب", "شعبان", "رمضان", "شوال", "ذو القعدة", "ذو الحجة"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    // times carry the zone as the API does, here a plain UTC offset, e.g. "04:51 (UTC+02:00)"
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm '(UTC'xxx')'");

    private static final long DAY = 24 * 60 * 60_000L;

    private final HttpServer server;

    private PrayerTimesServer(HttpServer server) {
        this.server = server;
    }

    public static PrayerTimesServer start(int port, File filesDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/hijriCalendar", exchange -> {
            try {
                send(exchange, 200, "application/json", month(query(exchange)).getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/files/", exchange -> {
            File file = new File(filesDir, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (file.isFile()) {
                String type = Files.probeContentType(file.toPath());
                send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return new PrayerTimesServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/v1/hijriCalendar";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The days of the hijri month, each with its gregorian date (shifted back by `adjustment` days, as a
     * positive adjustment moves the hijri date forward) and the day's timings. The location's zone is
     * taken plainly from the longitude: UTC + round(longitude / 15) hours, no daylight saving.
     */
    private static String month(Map<String, String> q) {
        double latitude = Double.parseDouble(q.get("latitude"));
        double longitude = Double.parseDouble(q.get("longitude"));
        int year = Integer.parseInt(q.get("year"));
        int month = Integer.parseInt(q.get("month"));
        int adjustment = Integer.parseInt(q.getOrDefault("adjustment", "0"));
        CalculationParameters parameters = parameters(Integer.parseInt(q.getOrDefault("method", "3")));
        parameters.madhab = "1".equals(q.get("school")) ? Madhab.HANAFI : Madhab.SHAFI;
        Coordinates coordinates = new Coordinates(latitude, longitude);
        ZoneOffset zone = ZoneOffset.ofHours((int) Math.round(longitude / 15));

        // The API's reply also carries code and status fields beside data, and each day has far
        // more fields than the timings and date parts built below; a client reading other fields
        // finds none here.
        StringBuilder json = new StringBuilder("{\"data\":[");
        HijrahDate first = HijrahDate.of(year, month, 1);
        for (int day = 1; day <= first.lengthOfMonth(); day++) {
            HijrahDate hijri = HijrahDate.of(year, month, day);
            LocalDate gregorian = LocalDate.from(hijri).minusDays(adjustment);
            PrayerTimes times = new PrayerTimes(coordinates,
                    new DateComponents(gregorian.getYear(), gregorian.getMonthValue(), gregorian.getDayOfMonth()), parameters);
            if (day > 1) json.append(',');
            json.append("{\"timings\":{")
                    .append(timing("Fajr", times.fajr, zone)).append(',')
                    .append(timing("Sunrise", times.sunrise, zone)).append(',')
                    .append(timing("Dhuhr", times.dhuhr, zone)).append(',')
                    .append(timing("Asr", times.asr, zone)).append(',')
                    .append(timing("Maghrib", times.maghrib, zone)).append(',')
                    .append(timing("Isha", times.isha, zone)).append(',')
                    // as the API's default: imsak 10 minutes before fajr
                    .append(timing("Imsak", new Date(times.fajr.getTime() - 10 * 60_000L), zone)).append(',')
                    // as the API's default: halfway from sunset to (about) the next sunrise
                    .append(timing("Midnight", new Date((times.maghrib.getTime() + times.sunrise.getTime() + DAY) / 2), zone))
                    .append("},\"date\":{\"gregorian\":{\"date\":\"").append(DATE.format(gregorian))
                    .append("\"},\"hijri\":{\"date\":\"").append(String.format(Locale.ROOT, "%02d-%02d-%04d", day, month, year))
                    .append("\",\"weekday\":{\"ar\":\"").append(WEEKDAYS_AR[gregorian.getDayOfWeek().getValue() - 1])
                    .append("\"},\"month\":{\"number\":").append(month)
                    .append(",\"ar\":\"").append(MONTHS_AR[month - 1])
                    .append("\"}}}}");
        }
        return json.append("]}").toString();
    }

    /** The API's method ids (as seeded in the app's database) mapped to the closest adhan parameters. */
    private static CalculationParameters parameters(int method) {
        switch (method) {
            // The API's Jafari and Tehran methods also set maghrib by a sun angle (4 and 4.5
            // degrees); here cases 0 and 7 set only fajr and isha angles, so maghrib falls at
            // sunset.
            case 0: return new CalculationParameters(16.0, 14.0);   // Shia Ithna-Ashari (Jafari)
            case 1: return CalculationMethod.KARACHI.getParameters();
            case 2: return CalculationMethod.NORTH_AMERICA.getParameters();
            case 4: return CalculationMethod.UMM_AL_QURA.getParameters();
            case 5: return CalculationMethod.EGYPTIAN.getParameters();
            case 7: return new CalculationParameters(17.7, 14.0);   // Tehran
            case 8: return new CalculationParameters(19.5, 90);     // Gulf region: isha 90 minutes after maghrib
            case 9: return CalculationMethod.KUWAIT.getParameters();
            case 10: return CalculationMethod.QATAR.getParameters();
            case 11: return CalculationMethod.SINGAPORE.getParameters();
            case 12: return new CalculationParameters(12.0, 12.0);  // France (UOIF)
            case 13: return new CalculationParameters(18.0, 17.0);  // Turkey (Diyanet)
            case 14: return new CalculationParameters(16.0, 15.0);  // Russia
            // Ids not listed here, such as the API's 15 (Moonsighting Committee), get Muslim World
            // League parameters, whereas the API computes its own method for them.
            default: return CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        }
    }

    private static String timing(String name, Date time, ZoneOffset zone) {
        return "\"" + name + "\":\"" + TIME.format(time.toInstant().atOffset(zone)) + "\"";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> q = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return q;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type.startsWith("text/") || type.endsWith("json") ? type + "; charset=utf-8" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
