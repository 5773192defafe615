/*
 * Turns a catalogue entry plus an Input into report JSON, and renders label/value rows as HTML or
 * PDF. battery() needs a model whose battery is non-null; it predicts remaining capacity from
 * ageYears() and cycles() through predictedRemain(), uses the BMS socHealth instead when it lies
 * in (0, 100], and derives every score, curve, range and warranty block from that one figure. With
 * SDK data, cells() grades each cell by its distance from the mean (levels 0-3), feeding the
 * voltage and temperature scores. page() shows row[0] and row[2]; pdf() shows row[1] and row[3]
 * when present. num() and parseDate() give NaN or null instead of throwing.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app backend (see BackendServer): computes the battery reports (Report2Response) from what the
 * app sends — stated mileage and dates for the basic detection, and the BMS data that the SDK read (jbt_data) for
 * the device detection — with the model's battery data from the catalogue; values cars; and renders a report as
 * the plain HTML page that the web screens load and as a one-page PDF.
 */
final class ReportMaker {

    /** What the app sent for a battery report. */
    static final class Input {
        String vin = "";
        int mileage;
        String registerDate = "";
        boolean commercial;
        boolean firstOwner;
        String usage = "";
        String created = "";
        /** BatteryCheckResultInfo as the SDK wrote it, or null for the basic detection. */
        JsonObject jbt;
        String path = "";
    }

    /** Capacity remaining below which a pack is due for replacement, in percent. */
    private static final double REPLACE_AT = 70;

    private ReportMaker() {
    }

    // ----- the battery model: calendar ageing plus cycle wear -----

    static double ageYears(Catalogue.Entry e, Input in) {
        LocalDate start = parseDate(in.registerDate);
        if (start == null) {
            start = parseDate(e.model.year + "-01-01");
        }
        LocalDate now = parseDate(in.created.length() >= 10 ? in.created.substring(0, 10) : "");
        if (start == null || now == null || start.isAfter(now)) {
            return 0;
        }
        return ChronoUnit.DAYS.between(start, now) / 365.0;
    }

    /** Full-charge cycles: the electric share of the mileage over the range; hybrids drive half on battery. */
    static double cycles(Catalogue.Battery b, double mileage) {
        double electric = b.fuel_endurance_km > 0 ? mileage * 0.5 : mileage;
        return electric / Math.max(1, b.endurance_km);
    }

    /** Capacity remaining in percent: 1 % a year, and 20 % over the rated cycles (30 % more for commercial use). */
    static double predictedRemain(Catalogue.Battery b, double years, double mileage, boolean commercial) {
        double wear = 20 * cycles(b, mileage) / Math.max(1, b.rated_cycles) * (commercial ? 1.3 : 1);
        return clamp(100 - years - wear, 50, 100);
    }

    /** The basic (type 1) or device (type 2) battery report. */
    static JsonObject battery(Catalogue.Entry e, Input in, String ordernumber, List<Double> peerRemains) {
        Catalogue.Battery b = e.model.battery;
        double years = ageYears(e, in);
        double cycles = cycles(b, in.mileage);
        Cells volts = in.jbt == null ? null : cells(in.jbt, "singleVoltage", 0.03, 0.05, 0.1);
        Cells temps = in.jbt == null ? null : cells(in.jbt, "singleTemperature", 3, 5, 8);
        JsonObject bms = in.jbt == null ? null : obj(obj(in.jbt, "mBatteryInfo"), "bmsCheckResult");
        double remain = predictedRemain(b, years, in.mileage, in.commercial);
        double soh = num(bms, "socHealth");
        if (soh > 0 && soh <= 100) {
            remain = soh;
        }
        remain = round1(remain);
        double capacity = round1(b.energy_kwh * remain / 100);
        int endurance = (int) Math.round(b.endurance_km * remain / 100);

        double resistanceScore = clamp(100 - years * 3 - cycles * 0.01, 0, 100);
        double dischargeScore = clamp(100 - years * 2, 0, 100);
        double voltageScore = volts != null && volts.count > 0 ? volts.normalRate : clamp(100 - cycles * 0.005, 0, 100);
        double tempScore = temps != null && temps.count > 0 ? temps.normalRate : clamp(98 - years, 0, 100);
        double score = round1(0.6 * remain + 0.1 * (resistanceScore + dischargeScore + voltageScore + tempScore));
        String grade = score >= 90 ? "优秀" : score >= 80 ? "良好" : score >= 60 ? "一般" : "较差";
        int stars = remain >= 95 ? 5 : remain >= 90 ? 4 : remain >= 85 ? 3 : remain >= 80 ? 2 : 1;
        double packYearsLeft = b.warranty_years - years;
        int packKmLeft = b.warranty_km - in.mileage;
        boolean inWarranty = packYearsLeft > 0 && packKmLeft > 0;
        double kmPerYear = years > 0.1 ? in.mileage / years : 15000;

        JsonObject r = new JsonObject();
        r.addProperty("ordernumber", ordernumber);

        JsonObject info = new JsonObject();
        info.addProperty("battery_capacity", fmt1(capacity));
        info.addProperty("battery_capacity_suffix", "kWh");
        info.addProperty("battery_consumption", fmt1(b.consumption_kwh) + "kWh/100km");
        info.addProperty("battery_endurance", String.valueOf(b.endurance_km));
        info.addProperty("battery_endurance_suffix", "km");
        info.addProperty("battery_energy", fmt1(b.energy_kwh));
        info.addProperty("battery_energy_suffix", "kWh");
        info.addProperty("battery_type", b.type);
        info.addProperty("manufacturer", b.manufacturer);
        info.addProperty("release_date", b.release_date);
        info.addProperty("fast_charge", b.fast_charge);
        info.addProperty("lowest_fuel_consumption", e.model.fuel_consumption > 0 ? fmt1(e.model.fuel_consumption) + "L/100km" : "-");
        info.addProperty("slow_charge", b.slow_charge);
        info.addProperty("fuel_endurance", String.valueOf(b.fuel_endurance_km + b.endurance_km));
        info.addProperty("fuel_endurance_suffix", "km");
        r.add("battery_info", info);

        JsonObject health = new JsonObject();
        health.addProperty("cycle_times", (int) Math.round(cycles));
        health.addProperty("health_desc", "电池健康" + grade);
        health.addProperty("health_state", stars);
        health.addProperty("remain_cycle_times", Math.max(0, b.rated_cycles - (int) Math.round(cycles)));
        health.addProperty("current_battery_capacity", capacity);
        health.addProperty("battery_capacity_remaine_percent", remain);
        health.addProperty("battery_replacement_percent", round1(clamp((remain - REPLACE_AT) / (100 - REPLACE_AT) * 100, 0, 100)));
        health.addProperty("battery_replacement_title", remain > 80 ? "暂无需更换电池" : "建议关注电池状态");
        health.addProperty("battery_replacement_desc", "容量降至" + (int) REPLACE_AT + "%时建议更换，当前剩余" + fmt1(remain) + "%");
        double fadePerKm = in.mileage > 0 ? (100 - remain) / in.mileage : 20.0 / Math.max(1, b.rated_cycles) / Math.max(1, b.endurance_km);
        health.addProperty("remain_mileage", (int) Math.min(9_999_999, Math.max(0, (remain - REPLACE_AT) / Math.max(1e-9, fadePerKm))));
        r.add("battery_health", health);

        JsonObject state = new JsonObject();
        state.addProperty("capacity_remain_percent", remain);
        state.addProperty("internal_resistance", round1(resistanceScore));
        state.addProperty("is_first_owner", in.firstOwner ? 1 : 0);
        state.addProperty("mileage", in.mileage);
        state.addProperty("purchase_period", period(years));
        state.addProperty("purchase_year", (int) years);
        state.addProperty("purchase_month", (int) ((years - (int) years) * 12));
        state.addProperty("self_discharge", round1(dischargeScore));
        state.addProperty("temperature", round1(tempScore));
        state.addProperty("vehicle_usage", in.usage);
        state.addProperty("voltage", round1(voltageScore));
        state.addProperty("is_commerial_vehicle", in.commercial ? 1 : 0);
        r.add("battery_state", state);

        JsonObject consumption = new JsonObject();
        double extra = 1 + (100 - remain) / 100;
        consumption.addProperty("min_battery_consumption", round1(b.consumption_kwh * 0.9 * extra));
        consumption.addProperty("max_battery_consumption", round1(b.consumption_kwh * 1.15 * extra));
        consumption.addProperty("min_fuel_consumption", round1(e.model.fuel_consumption * 0.9));
        consumption.addProperty("max_fuel_consumption", round1(e.model.fuel_consumption * 1.2));
        int lower = 0;
        for (double p : peerRemains) {
            if (p < remain) {
                lower++;
            }
        }
        consumption.addProperty("stat_percentage", peerRemains.isEmpty() ? "-" : (lower * 100 / peerRemains.size()) + "%");
        r.add("battery_consumption", consumption);

        if (volts != null && volts.count > 0) {
            JsonObject v = new JsonObject();
            v.addProperty("detection_score", round1(volts.normalRate));
            v.addProperty("highest_voltage", fmt3(volts.max));
            v.addProperty("lowest_voltage", fmt3(volts.min));
            v.addProperty("normal_battery_voltage", volts.normal);
            v.addProperty("normal_voltage_rate", round1(volts.normalRate));
            v.add("single_voltage_list", volts.all);
            v.addProperty("total_battery_voltage", volts.count);
            double total = num(bms, "batteryTotalVoltage");
            v.addProperty("total_voltage", fmt3(total > 0 ? total : volts.sum));
            v.add("unnormal_voltage_list", volts.abnormal);
            r.add("battery_voltage", v);
        }
        if (temps != null && temps.count > 0) {
            JsonObject t = new JsonObject();
            t.addProperty("highest_temperature", fmt1(temps.max));
            t.addProperty("lowest_temperature", fmt1(temps.min));
            t.addProperty("normal_battery_temperature", temps.normal);
            t.addProperty("normal_temperature_rate", fmt1(temps.normalRate));
            t.add("single_temperature_list", temps.all);
            t.addProperty("total_battery_temperature", temps.count);
            t.add("unnormal_temperature_list", temps.abnormal);
            r.add("battery_temperature", t);
        }

        r.add("capacity", capacityCurves(b, years, in, remain, capacity, endurance, kmPerYear));
        r.add("endurance", endurance(e, remain, endurance));

        JsonObject overview = new JsonObject();
        overview.addProperty("capacity", remain);
        overview.addProperty("healthy_status", grade);
        overview.addProperty("internal_resistance", round1(resistanceScore));
        overview.addProperty("score", score);
        overview.addProperty("self_discharge", round1(dischargeScore));
        overview.addProperty("temperature", round1(tempScore));
        overview.addProperty("voltage", round1(voltageScore));
        overview.addProperty("battery_capacity_reduce_percent", round1(100 - remain));
        overview.addProperty("created_at", in.created);
        overview.addProperty("current_battery_capacity", fmt1(capacity));
        overview.addProperty("current_endurance", String.valueOf(endurance));
        overview.addProperty("driving_days", (int) Math.round(years * 365));
        overview.addProperty("endurance_reduce_percent", round1(100 - remain));
        overview.addProperty("mileage", in.mileage);
        overview.addProperty("score_desc", grade);
        overview.addProperty("total_battery_capacity", b.energy_kwh);
        overview.addProperty("total_endurance", b.endurance_km);
        overview.addProperty("warranty_status", inWarranty ? "在保" : "已过保");
        r.add("overview", overview);

        r.add("vehicle_info", vehicleInfo(e, in, value(e, years, in.mileage, in.commercial, 0)));
        r.add("vehicle_data", vehicleData(e, in.path));

        JsonObject warranty = new JsonObject();
        warranty.add("battery_pack", warrantyPart(b.warranty_years, b.warranty_km, years, in.mileage));
        warranty.add("battery_cell", warrantyPart(b.cell_warranty_years, b.cell_warranty_km, years, in.mileage));
        JsonArray standards = new JsonArray();
        JsonObject standard = new JsonObject();
        standard.addProperty("mileage", b.warranty_years + "年或" + fmt1(b.warranty_km / 10000.0) + "万公里内");
        standard.addProperty("reduction", "容量衰减超过" + (int) (100 - REPLACE_AT) + "%免费更换");
        standards.add(standard);
        warranty.add("renewal_standards", standards);
        warranty.addProperty("warranty", b.warranty_years + "年或" + fmt1(b.warranty_km / 10000.0) + "万公里");
        warranty.addProperty("is_general_standard", false);
        JsonArray general = new JsonArray();
        JsonObject maker = new JsonObject();
        maker.addProperty("title", "厂家质保");
        maker.add("standards", standards.deepCopy());
        general.add(maker);
        warranty.add("general_renewal_standards", general);
        warranty.addProperty("warranty_type", "厂家质保");
        r.add("warranty", warranty);

        JsonObject comparison = new JsonObject();
        int obd = (int) num(bms, "mileage");
        double discharged = num(bms, "accumulatedDischargeCapacity");
        comparison.addProperty("mileage", String.valueOf(in.mileage));
        comparison.addProperty("obd_mileage", obd > 0 ? String.valueOf(obd) : "-");
        comparison.addProperty("soc_mileage", discharged > 0 ? String.valueOf((int) (discharged / b.consumption_kwh * 100)) : "-");
        comparison.addProperty("comparison_result", obd <= 0 ? "未获得数据" : Math.abs(obd - in.mileage) > 3000 ? "疑似调表" : "未发现调表痕迹");
        r.add("mileage_comparison", comparison);
        return r;
    }

    private static JsonObject capacityCurves(Catalogue.Battery b, double years, Input in, double remain,
                                             double capacity, int endurance, double kmPerYear) {
        JsonArray decay = new JsonArray();
        JsonArray curve = new JsonArray();
        JsonArray points = new JsonArray();
        int last = Math.max(b.warranty_km, in.mileage);
        int step = Math.max(20000, last / 10 / 10000 * 10000);
        boolean currentDone = false;
        for (int m = 0; m <= last + step; m += step) {
            if (!currentDone && in.mileage <= m) {
                addPoint(decay, curve, points, b, in.mileage, remain, 1);
                currentDone = true;
                if (in.mileage == m) {
                    continue;
                }
            }
            double r = round1(predictedRemain(b, m / kmPerYear, m, in.commercial));
            addPoint(decay, curve, points, b, m, r, 0);
        }
        JsonObject c = new JsonObject();
        String period = remain >= 90 ? "稳定期" : remain >= 80 ? "衰减期" : "急衰期";
        c.addProperty("current_period", period);
        c.add("mileage_capacity", points);
        c.add("mileage_capacity_curve", curve);
        c.add("battery_decay_curve", decay);
        boolean fast = b.fast_charge != null && !"-".equals(b.fast_charge);
        c.add("fast_charge_capacity", charge(fast, capacity, endurance, in.mileage, 0.95, "快充时建议电量保持在20%-80%之间"));
        c.add("slow_charge_capacity", charge(true, capacity, endurance, in.mileage, 0.98, "日常以慢充为主，有利于延长电池寿命"));
        return c;
    }

    private static void addPoint(JsonArray decay, JsonArray curve, JsonArray points, Catalogue.Battery b,
                                 double mileage, double remain, int cur) {
        double cap = round1(b.energy_kwh * remain / 100);
        double end = round1(b.endurance_km * remain / 100);
        JsonObject d = new JsonObject();
        d.addProperty("capacity", cap);
        d.addProperty("cur", cur);
        d.addProperty("endurance", end);
        d.addProperty("mileage", mileage);
        d.addProperty("remain_percent", remain);
        decay.add(d);
        JsonObject c = d.deepCopy();
        c.remove("remain_percent");
        curve.add(c);
        JsonArray p = new JsonArray();
        p.add(mileage);
        p.add(cap);
        points.add(p);
    }

    private static JsonObject charge(boolean supported, double capacity, int endurance, int mileage, double rate, String advice) {
        JsonObject o = new JsonObject();
        o.addProperty("min_capacity", supported ? fmt1(capacity * rate) : "-");
        o.addProperty("max_capacity", supported ? fmt1(capacity) : "-");
        o.addProperty("min_endurance", supported ? String.valueOf((int) (endurance * rate)) : "-");
        o.addProperty("max_endurance", supported ? String.valueOf(endurance) : "-");
        o.addProperty("min_mileage", supported ? String.valueOf((int) (mileage * 0.9)) : "-");
        o.addProperty("max_mileage", supported ? String.valueOf(mileage) : "-");
        o.addProperty("suggestion", supported ? advice : "该车型不支持快充");
        return o;
    }

    /** Range by season: summer at 90 % of the rated range; winter at 70 % (lithium iron phosphate) or 75 %. */
    private static JsonObject endurance(Catalogue.Entry e, double remain, int endurance) {
        Catalogue.Battery b = e.model.battery;
        JsonObject o = new JsonObject();
        o.add("summer", season(e, remain, 0.9, "25℃", b.slow_charge, "低"));
        o.add("winter", season(e, remain, "磷酸铁锂".equals(b.type) ? 0.7 : 0.75, "-5℃", b.slow_charge + "以上", "中"));
        return o;
    }

    private static JsonObject season(Catalogue.Entry e, double remain, double factor, String temperature,
                                     String slow, String consumptionLevel) {
        Catalogue.Battery b = e.model.battery;
        JsonObject electric = enduranceInfo(b.endurance_km, factor, remain);
        JsonObject hybrid = enduranceInfo(b.endurance_km + b.fuel_endurance_km, factor, remain);
        JsonObject s = new JsonObject();
        s.addProperty("consumption_level", consumptionLevel);
        JsonArray list = new JsonArray();
        JsonObject one = new JsonObject();
        one.add("纯电续航", electric);
        list.add(one);
        if (e.hybrid()) {
            JsonObject two = new JsonObject();
            two.add("综合续航", hybrid);
            list.add(two);
        }
        s.add("endurance", list);
        s.addProperty("endurance_level", remain >= 90 ? "优" : remain >= 80 ? "良" : "中");
        s.addProperty("fast_charge", b.fast_charge);
        s.addProperty("slow_charge", slow);
        s.addProperty("temperature", temperature);
        s.addProperty("actual_endurance", (int) Math.round(b.endurance_km * factor * remain / 100));
        s.add("electric_endurance", electric);
        s.add("hybrid_endurance", hybrid);
        return s;
    }

    private static JsonObject enduranceInfo(int rated, double factor, double remain) {
        double start = rated * factor;
        double current = start * remain / 100;
        JsonObject o = new JsonObject();
        o.addProperty("current_endurance", round1(current));
        o.addProperty("min_endurance", round1(current * 0.9));
        o.addProperty("max_endurance", round1(current * 1.05));
        o.addProperty("start_endurance", round1(start));
        o.addProperty("endurance_remain_percent", remain);
        o.addProperty("total_endurance", rated);
        return o;
    }

    private static JsonObject warrantyPart(int years, int km, double age, int mileage) {
        double yearsLeft = Math.max(0, years - age);
        int kmLeft = Math.max(0, km - mileage);
        JsonObject o = new JsonObject();
        o.addProperty("remain_mileage", kmLeft + "km");
        o.addProperty("remain_percent", round1(clamp(Math.min(yearsLeft / Math.max(1, years), kmLeft / (double) Math.max(1, km)) * 100, 0, 100)));
        o.addProperty("remain_time", period(yearsLeft));
        return o;
    }

    static JsonObject vehicleInfo(Catalogue.Entry e, Input in, double value) {
        Catalogue.Battery b = e.model.battery;
        JsonObject o = new JsonObject();
        o.addProperty("brand", e.brand.brand_name);
        o.addProperty("fuel_consumption", e.model.fuel_consumption > 0 ? fmt1(e.model.fuel_consumption) + "L/100km" : "-");
        o.addProperty("icon", "");
        o.addProperty("is_hybrid_engine", e.hybrid() ? 1 : 0);
        o.addProperty("mileage", in.mileage);
        o.addProperty("model", e.model.model_name);
        o.addProperty("pure_endurance", b == null ? "-" : b.endurance_km + "km");
        o.addProperty("reference_price", fmt2(value) + "万");
        o.addProperty("series", e.series.series_name);
        o.addProperty("vehicle_usage", in.usage);
        o.addProperty("vin", in.vin);
        o.addProperty("year", e.model.year);
        return o;
    }

    private static JsonObject vehicleData(Catalogue.Entry e, String path) {
        Catalogue.Battery b = e.model.battery;
        JsonObject jbt = null;
        if (e.model.jbt != null) {
            for (JsonElement j : e.model.jbt) {
                if (jbt == null || j.getAsJsonObject().get("path").getAsString().equals(path)) {
                    jbt = j.getAsJsonObject();
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("battery_type", b.type);
        o.addProperty("brand_name", e.brand.brand_name);
        o.addProperty("capacity", fmt1(b.energy_kwh));
        o.addProperty("endurance", String.valueOf(b.endurance_km));
        o.addProperty("energy_brand", b.manufacturer);
        o.addProperty("energy_power", fmt1(b.energy_kwh));
        o.addProperty("energy_type", e.model.energy_type);
        o.addProperty("fast_charge", b.fast_charge);
        o.addProperty("fuel_consumption", fmt1(e.model.fuel_consumption));
        o.addProperty("model_name", e.model.model_name);
        o.addProperty("model_no", String.valueOf(e.model.id));
        o.addProperty("path", jbt == null ? "" : jbt.get("path").getAsString());
        o.addProperty("power_consumption_per_100", fmt1(b.consumption_kwh));
        o.addProperty("price", fmt2(e.model.guide_price));
        o.addProperty("pure_endurance", String.valueOf(b.endurance_km));
        o.addProperty("release_date", b.release_date);
        o.addProperty("series_name", e.series.series_name);
        o.addProperty("slow_charge", b.slow_charge);
        o.add("vehicle_data", jbt == null ? new JsonObject() : jbt.get("vehicle_data").deepCopy());
        o.addProperty("warranty", b.warranty_years + "年或" + fmt1(b.warranty_km / 10000.0) + "万公里");
        o.addProperty("warranty_type", "厂家质保");
        return o;
    }

    /**
     * Value of a used car in 10,000 yuan: the guide price, less 15 % a year, less 1 % per 6,000 km (at most half),
     * 15 % for commercial use and 3 % a transfer.
     */
    static double value(Catalogue.Entry e, double years, int mileage, boolean commercial, int transfers) {
        double v = e.model.guide_price * Math.pow(0.85, years) * Math.max(0.5, 1 - mileage / 600000.0)
                * (commercial ? 0.85 : 1) * Math.pow(0.97, Math.max(0, transfers));
        return Math.round(v * 100) / 100.0;
    }

    // ----- the cells the SDK read -----

    /** Cell values with their level: 0 normal, 1 slight, 2 general, 3 severe deviation from the mean. */
    static final class Cells {
        final JsonArray all = new JsonArray();
        final JsonArray abnormal = new JsonArray();
        int count;
        int normal;
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        double sum;
        double normalRate;
    }

    static Cells cells(JsonObject jbt, String listName, double slight, double general, double severe) {
        Cells c = new Cells();
        JsonObject info = obj(jbt, "mBatteryInfo");
        if (info == null || !(info.get(listName) instanceof JsonArray)) {
            return c;
        }
        List<String[]> items = new ArrayList<>();
        for (JsonElement el : info.getAsJsonArray(listName)) {
            if (!el.isJsonObject()) {
                continue;
            }
            JsonObject o = el.getAsJsonObject();
            double v = num(o, "value");
            if (Double.isNaN(v) || !o.has("value")) {
                continue;
            }
            String name = o.has("systemName") && !o.get("systemName").isJsonNull() ? o.get("systemName").getAsString() : "";
            String unit = o.has("unit") && !o.get("unit").isJsonNull() ? o.get("unit").getAsString() : "";
            items.add(new String[]{name, o.get("value").getAsString().trim(), unit, String.valueOf(v)});
            c.sum += v;
            c.min = Math.min(c.min, v);
            c.max = Math.max(c.max, v);
        }
        c.count = items.size();
        if (c.count == 0) {
            return c;
        }
        double mean = c.sum / c.count;
        boolean voltage = listName.contains("Voltage");
        String prefix = voltage ? "V" : "T";
        int i = 0;
        for (String[] item : items) {
            i++;
            double d = Math.abs(Double.parseDouble(item[3]) - mean);
            int level = d <= slight ? 0 : d <= general ? 1 : d <= severe ? 2 : 3;
            JsonObject o = new JsonObject();
            o.addProperty("category", voltage ? "电压" : "温度");
            o.addProperty("desc", level == 0 ? "正常" : level == 1 ? "轻微偏差" : level == 2 ? "一般偏差" : "严重偏差");
            o.addProperty("detection", level == 0 ? "正常" : "异常");
            o.addProperty("systemName", item[0].matches(prefix + "\\d+") ? item[0] : prefix + i);
            o.addProperty("unit", item[2]);
            o.addProperty("level", level);
            o.addProperty("value", item[1]);
            c.all.add(o);
            if (level == 0) {
                c.normal++;
            } else {
                c.abnormal.add(o.deepCopy());
            }
        }
        c.normalRate = c.normal * 100.0 / c.count;
        return c;
    }

    // ----- pages -----

    /** The page at "/": the app opens report addresses "…/#/<kind>/<ordernumber>"; the route is the hash. */
    static String router() {
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>报告</title></head><body><p id=\"m\">加载中…</p><script>"
                + "var h=location.hash.replace(/^#\\/?/,'').split('?')[0];"
                + "if(h){location.replace('/h5/'+h);}else{document.getElementById('m').textContent='未指定报告';}"
                + "</script></body></html>";
    }

    static String page(String title, List<String[]> rows) {
        StringBuilder s = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>").append(esc(title))
                .append("</title></head><body><h1>").append(esc(title)).append("</h1><table>");
        for (String[] row : rows) {
            s.append("<tr><th>").append(esc(row[0])).append("</th><td>").append(esc(row[2])).append("</td></tr>");
        }
        return s.append("</table></body></html>").toString();
    }

    /** A one-page PDF of the rows: English labels, the ASCII value of a row when it has one, other characters left out. */
    static byte[] pdf(String title, List<String[]> rows) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 800 Td 22 TL (").append(pdfText(title)).append(") Tj /F1 11 Tf");
        for (String[] row : rows) {
            text.append(" T* (").append(pdfText(row[1] + ": " + (row.length > 3 ? row[3] : row[2]))).append(") Tj");
        }
        text.append(" ET");
        byte[] content = text.toString().getBytes(StandardCharsets.US_ASCII);
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + content.length + ">>\nstream\n" + new String(content, StandardCharsets.US_ASCII) + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static String pdfText(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                b.append('\\').append(c);
            } else {
                if (c >= 32 && c < 127) {
                    b.append(c);
                }
            }
        }
        return b.toString();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ----- helpers -----

    static LocalDate parseDate(String s) {
        if (s == null) {
            return null;
        }
        String d = s.trim().replace('/', '-').replace('.', '-');
        if (d.matches("\\d{8}")) {
            d = d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6);
        } else if (d.matches("\\d{4}-\\d{1,2}")) {
            d = d + "-01";
        } else if (d.length() > 10 && d.matches("\\d{4}-\\d{1,2}-\\d{1,2}\\D.*")) {
            d = d.split("\\D", 4)[0] + "-" + d.split("\\D", 4)[1] + "-" + d.split("\\D", 4)[2];
        }
        try {
            return LocalDate.parse(d, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String period(double years) {
        int months = (int) Math.round(Math.max(0, years) * 12);
        return months / 12 + "年" + months % 12 + "个月";
    }

    static JsonObject obj(JsonObject o, String name) {
        return o != null && o.get(name) instanceof JsonObject ? o.getAsJsonObject(name) : null;
    }

    /** A number field that may be written as text; NaN when absent or not a number. */
    static double num(JsonObject o, String name) {
        if (o == null || !o.has(name) || o.get(name).isJsonNull()) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(o.get(name).getAsString().trim().replaceAll("[^0-9.eE+\\-]", ""));
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static String fmt1(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    static String fmt2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String fmt3(double v) {
        return String.format(Locale.ROOT, "%.3f", v);
    }
}
