package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the app backend (see BackendServer): its data file standin/backend/catalogue.json on the class
 * path — the vehicle catalogue (brands, series, models with battery data, dimensions and the diagnosis paths of
 * the SDK), prices, products, coupons for new users, record-report configs, share rules, areas and app versions —
 * and the look-ups made on it (brands, series, search by VIN).
 */
final class Catalogue {

    static final class Data {
        List<BrandData> brands;
        JsonObject prices;
        List<ProductGroup> products;
        Promotion promotion;
        List<CouponTemplate> new_user_coupons;
        List<JsonObject> record_configs;
        JsonElement share_config;
        JsonElement provinces;
        List<JsonObject> versions;
    }

    static final class BrandData {
        int bid;
        String brand_name;
        String brand_en;
        String letters;
        boolean hot;
        String wmi;
        List<SeriesData> series;
    }

    static final class SeriesData {
        String series_name;
        List<ModelData> models;
    }

    static final class ModelData {
        int id;
        String model_name;
        String year;
        String energy_type;
        String vds;
        double guide_price;
        double fuel_consumption;
        Battery battery;
        JsonObject dims;
        JsonArray jbt;
    }

    static final class Battery {
        String type;
        String manufacturer;
        double energy_kwh;
        int endurance_km;
        int fuel_endurance_km;
        double consumption_kwh;
        String fast_charge;
        String slow_charge;
        int cells;
        double cell_voltage;
        int rated_cycles;
        int warranty_years;
        int warranty_km;
        int cell_warranty_years;
        int cell_warranty_km;
        String release_date;
    }

    static final class ProductGroup {
        String title;
        int has_promotion;
        int with_device;
        List<JsonObject> list;
    }

    static final class Promotion {
        int discount;
        int invite_amount;
        double reward_rate;
    }

    static final class CouponTemplate {
        String title;
        String content;
        String price;
        String unit;
        String order_type;
        int report_type;
        int days;
    }

    /** A model with the brand and series it belongs to. */
    static final class Entry {
        final BrandData brand;
        final SeriesData series;
        final ModelData model;

        Entry(BrandData brand, SeriesData series, ModelData model) {
            this.brand = brand;
            this.series = series;
            this.model = model;
        }

        boolean electric() {
            return model.battery != null;
        }

        boolean hybrid() {
            return model.battery != null && model.battery.fuel_endurance_km > 0;
        }
    }

    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");
    /** Model-year letters of the 10th VIN character, from 2010 on; digits 1-9 stand for 2001-2009. */
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY";

    final Data data;

    Catalogue(String resource) {
        try (InputStream in = Catalogue.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("data file not on the class path: " + resource);
            }
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<Entry> entries() {
        List<Entry> all = new ArrayList<>();
        for (BrandData b : data.brands) {
            for (SeriesData s : b.series) {
                for (ModelData m : s.models) {
                    all.add(new Entry(b, s, m));
                }
            }
        }
        return all;
    }

    BrandData brand(String name) {
        for (BrandData b : data.brands) {
            if (b.brand_name.equals(name)) {
                return b;
            }
        }
        return null;
    }

    /** The model named; an empty series or model name matches the first of the brand (or series). */
    Entry find(String brand, String series, String model) {
        for (Entry e : entries()) {
            if (e.brand.brand_name.equals(brand)
                    && (empty(series) || e.series.series_name.equals(series))
                    && (empty(model) || e.model.model_name.equals(model))) {
                return e;
            }
        }
        return null;
    }

    /** Brand list as CarBrand; fuel-only brands are left out unless mixed, and then marked isOil. */
    JsonObject brands(boolean mixed) {
        JsonArray all = new JsonArray();
        JsonArray hot = new JsonArray();
        for (BrandData b : data.brands) {
            int electric = 0;
            int models = 0;
            for (SeriesData s : b.series) {
                for (ModelData m : s.models) {
                    models++;
                    if (m.battery != null) {
                        electric++;
                    }
                }
            }
            if (electric == 0 && !mixed) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("bid", b.bid);
            o.addProperty("brand_icon", "");
            o.addProperty("letters", b.letters);
            o.addProperty("models_count", models);
            o.addProperty("series_count", b.series.size());
            o.addProperty("isHot", b.hot);
            o.addProperty("brand_name", b.brand_name);
            o.addProperty("isOil", electric == 0);
            all.add(o);
            if (b.hot) {
                hot.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.add("brands", all);
        r.add("hot_brands", hot);
        r.addProperty("total_brands", all.size());
        return r;
    }

    /** Series of a brand as List<CarSeriesResponse>, narrowed by series, model and year when given. */
    JsonArray series(String brand, String series, String model, String year, boolean mixed, double vinPrice) {
        JsonArray out = new JsonArray();
        BrandData b = brand(brand);
        if (b == null) {
            return out;
        }
        int sid = 0;
        for (SeriesData s : b.series) {
            sid++;
            if (!empty(series) && !s.series_name.equals(series)) {
                continue;
            }
            JsonArray models = new JsonArray();
            for (ModelData m : s.models) {
                if ((!empty(model) && !m.model_name.equals(model)) || (!empty(year) && !m.year.equals(year))
                        || (m.battery == null && !mixed)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", m.id);
                o.add("jbt_vehicle_list", m.jbt == null ? new JsonArray() : jbtList(m.jbt));
                o.addProperty("model_name", m.model_name);
                o.addProperty("pay_price", vinPrice);
                o.addProperty("price", vinPrice);
                models.add(o);
            }
            if (models.size() > 0) {
                JsonObject o = new JsonObject();
                o.addProperty("id", b.bid * 100 + sid);
                o.add("models", models);
                o.addProperty("series_name", s.series_name);
                out.add(o);
            }
        }
        return out;
    }

    static boolean validVin(String vin) {
        return vin != null && VIN.matcher(vin).matches();
    }

    /** Decodes a VIN: maker from the WMI (characters 1-3), model from the VDS (4-8). */
    Entry byVin(String vin) {
        if (!validVin(vin)) {
            return null;
        }
        for (Entry e : entries()) {
            if (vin.startsWith(e.brand.wmi) && vin.substring(3, 8).equals(e.model.vds)) {
                return e;
            }
        }
        return null;
    }

    /** Model year from the 10th VIN character, "" when it codes none. */
    static String vinYear(String vin) {
        if (!validVin(vin)) {
            return "";
        }
        char c = vin.charAt(9);
        if (c >= '1' && c <= '9') {
            return String.valueOf(2000 + c - '0');
        }
        int i = YEAR_CODES.indexOf(c);
        return i < 0 ? "" : String.valueOf(2010 + i);
    }

    /**
     * The diagnosis paths of a model, each package's download address on the vendor cloud: the setting "cloud.url"
     * (its base URL, default the cloud stand-in's http://127.0.0.1:8090/) before the path the data file gives.
     */
    private static JsonArray jbtList(JsonArray jbt) {
        JsonArray list = jbt.deepCopy();
        for (JsonElement j : list) {
            JsonObject v = j.getAsJsonObject().getAsJsonObject("vehicle_data");
            v.addProperty("versionpath", System.getProperty("cloud.url", "http://127.0.0.1:8090/") + v.get("versionpath").getAsString());
        }
        return list;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
