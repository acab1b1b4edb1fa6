// Stand-in for the app servers' databases: reads the seed data (taxi types and rates, drivers, places,
// payment types, promo codes, merchants and deals, news, banners, messages, cards, accounts) from
// seed.txt beside the code, a plain "kind|field|field..." line format.
package my.com.selvato.stubserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The records of seed.txt, grouped by kind; the system property stub.seed may name another file. */
final class Seed {

    private final Map<String, List<String[]>> records = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();

    static Seed load() {
        String file = System.getProperty("stub.seed");
        try (InputStream in = file != null ? Files.newInputStream(Paths.get(file))
                : Seed.class.getResourceAsStream("/seed.txt")) {
            if (in == null) throw new IllegalStateException("seed.txt is not on the class path");
            return new Seed(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed data: " + e, e);
        }
    }

    private Seed(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\|", -1);
            String[] fields = new String[parts.length - 1];
            for (int i = 1; i < parts.length; i++) fields[i - 1] = parts[i].trim();
            if (parts[0].equals("setting")) settings.put(fields[0], fields.length > 1 ? fields[1] : "");
            else records.computeIfAbsent(parts[0], k -> new ArrayList<>()).add(fields);
        }
    }

    /** Every record of one kind, in file order (each without its kind). */
    List<String[]> all(String kind) {
        return records.getOrDefault(kind, Collections.emptyList());
    }

    String setting(String name) {
        String value = settings.get(name);
        if (value == null) throw new IllegalStateException("seed.txt has no setting " + name);
        return value;
    }

    void set(String name, String value) {
        setting(name);
        settings.put(name, value);
    }

    double number(String name) {
        return Double.parseDouble(setting(name));
    }

    /** Field i of a record, or "" when the line is shorter. */
    static String f(String[] record, int i) {
        return i < record.length ? record[i] : "";
    }
}
