/*
 * Holds one set of data stream readings as a plain mutable bean: a long run of private String
 * fields, each paired with a public getter and setter that read or write it directly, with no
 * parsing, checking or conversion. Values enter only through the setters and leave only through
 * the getters. No method reads or changes more than one field, so the fields are independent and
 * calls may come in any order. Every field starts as an empty string, so a getter called before
 * its setter returns "" rather than null; a setter, however, stores whatever it receives,
 * including null.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

/**
 * Data stream values read from a vehicle; every value is kept as a string and is empty until set.
 */
public class AnCheDataStreamResultData {

    /**
     * Values are kept as text, so a caller that needs a number must parse it and must allow for
     * the empty default. Integer.parseInt("") throws NumberFormatException, so a field that no
     * setter has touched cannot be parsed directly.
     */
    private String hphm = "";
    private String rylx = "";
    private String cmd = "";
    private String gzdm = "";
    private String milxslc = "";
    private String dzdjzgzm = "";
    /**
     * ryxitzta and ryxitztb form an a/b pair on one stem, but the class keeps no link between
     * them: setting one leaves the other unchanged.
     */
    private String ryxitzta = "";
    private String ryxitztb = "";
    private String fujsz = "";
    private String lqywd = "";
    /**
     * These four interleave two stems, dqryxz and cqryxz, each with a zza and a zzb ending,
     * declared in the order dq-a, cq-a, dq-b, cq-b. The dqryxz stem reappears further down with aa
     * to bd endings, and fycgq-prefixed copies of all four follow later. Each is its own field.
     */
    private String dqryxzza = "";
    private String cqryxzza = "";
    private String dqryxzzb = "";
    private String cqryxzzb = "";
    /**
     * ygylz and jqqgjdylz end in z. Their stems also appear elsewhere as separate fields with
     * their own accessors: ygyl stands alone and as ygyla/ygylb, and jqqgjdyl appears as
     * jqqgjdylaa/jqqgjdylbb at the end of the list.
     */
    private String ygylz = "";
    private String jqqgjdylz = "";
    private String fdjzs = "";
    private String cscgq = "";
    private String qgdhtqj = "";
    private String jqwd = "";
    private String lzkqjql = "";
    private String jqmjdwz = "";
    private String zleckqps = "";
    private String ycgqwz = "";
    /**
     * Eight fields share the stem ycgqscdy and differ only in a two-letter suffix: the first
     * letter is a or b and the second runs a to d, giving aa, ab, ac, ad, ba, bb, bc, bd. The same
     * scheme recurs for several stems below, always as separate scalar fields rather than an
     * array, so a ninth value would need a new field plus a new getter and setter.
     */
    private String ycgqscdyaa = "";
    private String ycgqscdyab = "";
    private String ycgqscdyac = "";
    private String ycgqscdyad = "";
    private String ycgqscdyba = "";
    private String ycgqscdybb = "";
    private String ycgqscdybc = "";
    private String ycgqscdybd = "";
    /**
     * The dqryxz stem again, now with the eight-suffix aa..bd scheme. These are distinct from
     * dqryxzza and dqryxzzb above, which end in zz plus a single letter.
     */
    private String dqryxzaa = "";
    private String dqryxzab = "";
    private String dqryxzac = "";
    private String dqryxzad = "";
    private String dqryxzba = "";
    private String dqryxzbb = "";
    private String dqryxzbc = "";
    private String dqryxzbd = "";
    private String clobdrz = "";
    private String ycgawzz = "";
    private String pto = "";
    private String fdyxsj = "";
    private String xdqgzkryyl = "";
    /**
     * ygyl is the bare stem. ygylz above and ygyla/ygylb further down are separate fields, and
     * nothing in the class keeps them in step with this one.
     */
    private String ygyl = "";
    /**
     * dlb with the aa..bd suffixes. A second set with the same eight suffixes plus a trailing z
     * starts at dlbaaz, so dlbaa and dlbaaz hold two different values.
     */
    private String dlbaa = "";
    private String dlbab = "";
    private String dlbac = "";
    private String dlbad = "";
    private String dlbba = "";
    private String dlbbb = "";
    private String dlbbc = "";
    private String dlbbd = "";
    /**
     * ycgqdy with aa..bd, the third eight-field run with the ycgq prefix after ycgqscdy. ycgqdl
     * follows later with the same suffix order.
     */
    private String ycgqdyaa = "";
    private String ycgqdyab = "";
    private String ycgqdyac = "";
    private String ycgqdyad = "";
    private String ycgqdyba = "";
    private String ycgqdybb = "";
    private String ycgqdybc = "";
    private String ycgqdybd = "";
    private String zldegr = "";
    private String egrfqgz = "";
    private String zlzfjh = "";
    private String ryywsr = "";
    private String qcgzmhcs = "";
    private String qigzmhjl = "";
    private String ryzqyaz = "";
    private String dqy = "";
    /**
     * The z-suffixed dlb set, in the same aa..bd order as dlbaa to dlbbd.
     */
    private String dlbaaz = "";
    private String dlbabz = "";
    private String dlbacz = "";
    private String dlbadz = "";
    private String dlbbaz = "";
    private String dlbbbz = "";
    private String dlbbcz = "";
    private String dlbbdz = "";
    /**
     * ycgqdl with the aa..bd suffixes. It shares the ycgq prefix with the ycgqscdy and ycgqdy runs
     * but holds its own eight values.
     */
    private String ycgqdlaa = "";
    private String ycgqdlab = "";
    private String ycgqdlac = "";
    private String ycgqdlad = "";
    private String ycgqdlba = "";
    private String ycgqdlbb = "";
    private String ycgqdlbc = "";
    private String ycgqdlbd = "";
    /**
     * Four chjwd fields are declared in the order aa, ba, ab, bb, unlike the aa-then-ab order of
     * the other suffixed groups. Their accessors follow this declared order, so a member's
     * position in the file does not match the order of its suffix.
     */
    private String chjwdaa = "";
    private String chjwdba = "";
    private String chjwdab = "";
    private String chjwdbb = "";
    private String kzmkdy = "";
    private String jdfhz = "";
    private String rykqdlb = "";
    /**
     * jqmxdwza to jqmxdwzf run a through f, but hjwd is declared between the a and b members, so
     * the six are not contiguous. The accessors keep the same split.
     */
    private String jqmxdwza = "";
    private String hjwd = "";
    private String jqmxdwzb = "";
    private String jqmxdwzc = "";
    private String jqmxdwzd = "";
    private String jqmxdwze = "";
    private String jqmxdwzf = "";
    /**
     * zldjqmzxqkz is a single value. The a/b forms declared later, zljqmzxqakz and zljqmzxqbkz,
     * start with zl rather than zld and are separate fields.
     */
    private String zldjqmzxqkz = "";
    private String gzzsqdlyzsj = "";
    private String qcgzmhdyzsj = "";
    private String cloillx = "";
    private String jjrlbfb = "";
    private String ryzfpfxtzqjdyl = "";
    private String ryzqpfxtzqyl = "";
    /**
     * fycgq-prefixed versions of the four dq/cq fields above, kept in the same interleaved dq-a,
     * cq-a, dq-b, cq-b order.
     */
    private String fycgqdqryxza = "";
    private String fycgqcqryxza = "";
    private String fycgqdqryxzb = "";
    private String fycgqcqryxzb = "";
    private String ygjdyl = "";
    private String ymtbwz = "";
    private String hhdlssdcsj = "";
    private String fdjjywd = "";
    private String pyzs = "";
    private String fdjgyl = "";
    private String clpfyq = "";
    private String jsyzldfdjnzb = "";
    private String sjlnjbfb = "";
    private String fdjcknj = "";
    /**
     * Five fdjdsnz fields with single-letter suffixes a to e, a run of five rather than the pairs
     * or groups of eight used elsewhere.
     */
    private String fdjdsnza = "";
    private String fdjdsnzb = "";
    private String fdjdsnzc = "";
    private String fdjdsnzd = "";
    private String fdjdsnze = "";
    private String ptocszt = "";
    private String zdbsqkd = "";
    private String sdbsqkd = "";
    private String yrsdzt = "";
    /**
     * From here most fields come in a/b pairs declared side by side, a before b. Each member is
     * independent storage, and writing the a member never affects the b member.
     */
    private String zlkqllcgqa = "";
    private String zlkqllcgqb = "";
    private String fdjlqywda = "";
    private String fdjlqywdb = "";
    /**
     * jqwd with six suffixes, aa, ab, ac, ba, bb and bc: three per leading letter rather than the
     * four used by the aa..bd groups. The bare jqwd field declared near the top is separate.
     */
    private String jqwdaa = "";
    private String jqwdab = "";
    private String jqwdac = "";
    private String jqwdba = "";
    private String jqwdbb = "";
    private String jqwdbc = "";
    /**
     * Two zl-prefixed a/b pairs are followed by two sj-prefixed pairs on the egr stem with a zkb
     * ending. In these names the letter a or b sits between egr and zkb rather than at the end.
     */
    private String zlegrazkb = "";
    private String zlegrbzkb = "";
    private String sjegrazkb = "";
    private String sjegrbzkb = "";
    private String egragz = "";
    private String egrbgz = "";
    /**
     * Here the a/b letter follows jqll, with zl in front and kz at the end. The next pair moves
     * the letter again, as in jqllaxdkz, so each accessor's spelling has to be copied exactly
     * rather than built from a pattern.
     */
    private String zljqllakz = "";
    private String zljqllbkz = "";
    private String jqllaxdkz = "";
    private String jqllbxdkz = "";
    /**
     * fqzxhwd with the four suffixes aa, ab, ba and bb.
     */
    private String fqzxhwdaa = "";
    private String fqzxhwdab = "";
    private String fqzxhwdba = "";
    private String fqzxhwdbb = "";
    /**
     * Many of the following a/b pairs come in twos: a pair with a zl or zld prefix, then a pair
     * without it on a related stem, as with zldygyla/zldygylb followed by ygyla/ygylb. No code in
     * the class relates the two pairs.
     */
    private String zljqmzxqakz = "";
    private String zljqmzxqbkz = "";
    private String jqmaxdwz = "";
    private String jqmbxdwz = "";
    private String zldygyla = "";
    private String zldygylb = "";
    private String ygyla = "";
    private String ygylb = "";
    private String ygwda = "";
    private String ygwdb = "";
    private String zldpskzyla = "";
    private String zldpskzylb = "";
    private String pskzyla = "";
    private String pskzylb = "";
    /**
     * wlzyqysjq carries a or b at the very end, while the later wlzyq names put the letter
     * straight after wlzyq.
     */
    private String wlzyqysjqa = "";
    private String wlzyqysjqb = "";
    private String zldzyyla = "";
    private String zldzyylb = "";
    private String zyylcgqa = "";
    private String zyylcgqb = "";
    private String zyylakzzt = "";
    private String zyylbkzzt = "";
    private String zldkbjhxzwlzya = "";
    private String zldkbjhxzwlzyb = "";
    private String kbjhxzwlzya = "";
    private String kbjhxzwlzyb = "";
    private String vgtakzzt = "";
    private String vgtbkzzt = "";
    private String zlegrtjfawz = "";
    private String zlegrtjfbwz = "";
    private String fqtjfawz = "";
    private String fqtjfbwz = "";
    private String fqylcgqa = "";
    private String fqylcgqb = "";
    /**
     * These wlzyq fields place the letter right after the stem. The ten names from wlzyqazs to
     * wlzyqbwlpqwd do not form a full a/b grid: the a side has four endings and the b side six.
     * Each must therefore be reached by its exact name.
     */
    private String wlzyqazs = "";
    private String wlzyqbzs = "";
    private String wlzyqaysjjqwe = "";
    private String wlzyqbysjjqwe = "";
    private String wlzyqawljqd = "";
    private String wlzyqawlpqd = "";
    private String wlzyqbysjjqwd = "";
    private String wlzyqbysjpqwd = "";
    private String wlzyqbwljqwd = "";
    private String wlzyqbwlpqwd = "";
    /**
     * cqlqqwd with the four suffixes aa, ab, ba and bb.
     */
    private String cqlqqwdaa = "";
    private String cqlqqwdab = "";
    private String cqlqqwdba = "";
    private String cqlqqwdbb = "";
    /**
     * fqwdz with the full aa..bd set of eight.
     */
    private String fqwdzaa = "";
    private String fqwdzab = "";
    private String fqwdzac = "";
    private String fqwdzad = "";
    private String fqwdzba = "";
    private String fqwdzbb = "";
    private String fqwdzbc = "";
    private String fqwdzbd = "";
    /**
     * Six cyjwlglq fields: a and b each take the endings ylc, jqkyl and pqkyl, with all of the a
     * side declared before the b side.
     */
    private String cyjwlglqaylc = "";
    private String cyjwlglqajqkyl = "";
    private String cyjwlglqapqkyl = "";
    private String cyjwlglqbylc = "";
    private String cyjwlglqbjqkyl = "";
    private String cyjwlglqbpqkyl = "";
    /**
     * Four dpfq fields: a and b each take the jqwdcgq and pqwdcgq endings, with the a side
     * declared first.
     */
    private String dpfqajqwdcgq = "";
    private String dpfqapqwdcgq = "";
    private String dpfqbjqwdcgq = "";
    private String dpfqbpqwdcgq = "";
    /**
     * Two parallel sets of four: first nbnoxkzq, wbnoxkzq, nbcjzdynoxnte and noxjhqntebz, then the
     * same pattern with pw or pm in place of nox. The two sets are declared one after the other in
     * matching order.
     */
    private String nbnoxkzq = "";
    private String wbnoxkzq = "";
    private String nbcjzdynoxnte = "";
    private String noxjhqntebz = "";
    private String nbpwkzq = "";
    private String wbpwkzq = "";
    private String nbcjzdypmnte = "";
    private String noxjhqpmbz = "";
    /**
     * fdzzyzsj and ptojhszyzsj share the zyzsj ending with the ten eiaecd fields that follow,
     * while fdjzdssj between them does not.
     */
    private String fdzzyzsj = "";
    private String fdjzdssj = "";
    private String ptojhszyzsj = "";
    /**
     * Ten eiaecd fields whose single letter, a to j, sits in the middle of the name before zyzsj
     * rather than at the end.
     */
    private String eiaecdazyzsj = "";
    private String eiaecdbzyzsj = "";
    private String eiaecdczyzsj = "";
    private String eiaecddzyzsj = "";
    private String eiaecdezyzsj = "";
    private String eiaecdfzyzsj = "";
    private String eiaecdgzyzsj = "";
    private String eiaecdhzyzsj = "";
    private String eiaecdizyzsj = "";
    private String eiaecdjzyzsj = "";
    /**
     * noxcgqnd with the aa and ab suffixes.
     */
    private String noxcgqndaa = "";
    private String noxcgqndab = "";
    private String jqqgbmwd = "";
    private String sjpzsh = "";
    private String zlpksh = "";
    private String sjgyw = "";
    private String noxjgmsjh = "";
    /**
     * pmcgqnd with aa and ba, a different pair of suffixes from the aa/ab used by noxcgqnd just
     * above.
     */
    private String pmcgqndaa = "";
    private String pmcgqndba = "";
    /**
     * jqqgjdyl with aa and bb are the last fields. jqqgjdylz near the top shares their stem but is
     * stored on its own.
     */
    private String jqqgjdylaa = "";
    private String jqqgjdylbb = "";


    /**
     * Every getter returns the field reference as stored, with no copy or conversion. Because
     * String is immutable, the caller cannot change the bean through the returned value. Before
     * any setter call the result is the "" default.
     */
    public String getHphm() {
        return hphm;
    }

    /**
     * Every setter assigns its argument without checks: null, blank or malformed text is stored as
     * given, and a later call simply replaces the earlier value. Passing null here makes getHphm
     * return null afterwards, so code reading the bean cannot rely on the empty default once
     * setters have run.
     */
    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public String getRylx() {
        return rylx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getGzdm() {
        return gzdm;
    }

    public void setGzdm(String gzdm) {
        this.gzdm = gzdm;
    }

    public String getMilxslc() {
        return milxslc;
    }

    public void setMilxslc(String milxslc) {
        this.milxslc = milxslc;
    }

    public String getDzdjzgzm() {
        return dzdjzgzm;
    }

    public void setDzdjzgzm(String dzdjzgzm) {
        this.dzdjzgzm = dzdjzgzm;
    }

    public String getRyxitzta() {
        return ryxitzta;
    }

    public void setRyxitzta(String ryxitzta) {
        this.ryxitzta = ryxitzta;
    }

    public String getRyxitztb() {
        return ryxitztb;
    }

    public void setRyxitztb(String ryxitztb) {
        this.ryxitztb = ryxitztb;
    }

    public String getFujsz() {
        return fujsz;
    }

    public void setFujsz(String fujsz) {
        this.fujsz = fujsz;
    }

    public String getLqywd() {
        return lqywd;
    }

    public void setLqywd(String lqywd) {
        this.lqywd = lqywd;
    }

    /**
     * Accessors for the four interleaved dq/cq fields keep their declared order. getDqryxzza and
     * getDqryxzzb reach different fields from getDqryxzaa and the rest of the aa..bd run later on.
     */
    public String getDqryxzza() {
        return dqryxzza;
    }

    public void setDqryxzza(String dqryxzza) {
        this.dqryxzza = dqryxzza;
    }

    public String getCqryxzza() {
        return cqryxzza;
    }

    public void setCqryxzza(String cqryxzza) {
        this.cqryxzza = cqryxzza;
    }

    public String getDqryxzzb() {
        return dqryxzzb;
    }

    public void setDqryxzzb(String dqryxzzb) {
        this.dqryxzzb = dqryxzzb;
    }

    public String getCqryxzzb() {
        return cqryxzzb;
    }

    public void setCqryxzzb(String cqryxzzb) {
        this.cqryxzzb = cqryxzzb;
    }

    /**
     * getYgylz and getYgyl read separate fields, so writing one through its setter leaves the
     * other as it was.
     */
    public String getYgylz() {
        return ygylz;
    }

    public void setYgylz(String ygylz) {
        this.ygylz = ygylz;
    }

    public String getJqqgjdylz() {
        return jqqgjdylz;
    }

    public void setJqqgjdylz(String jqqgjdylz) {
        this.jqqgjdylz = jqqgjdylz;
    }

    public String getFdjzs() {
        return fdjzs;
    }

    public void setFdjzs(String fdjzs) {
        this.fdjzs = fdjzs;
    }

    public String getCscgq() {
        return cscgq;
    }

    public void setCscgq(String cscgq) {
        this.cscgq = cscgq;
    }

    public String getQgdhtqj() {
        return qgdhtqj;
    }

    public void setQgdhtqj(String qgdhtqj) {
        this.qgdhtqj = qgdhtqj;
    }

    public String getJqwd() {
        return jqwd;
    }

    public void setJqwd(String jqwd) {
        this.jqwd = jqwd;
    }

    public String getLzkqjql() {
        return lzkqjql;
    }

    public void setLzkqjql(String lzkqjql) {
        this.lzkqjql = lzkqjql;
    }

    public String getJqmjdwz() {
        return jqmjdwz;
    }

    public void setJqmjdwz(String jqmjdwz) {
        this.jqmjdwz = jqmjdwz;
    }

    public String getZleckqps() {
        return zleckqps;
    }

    public void setZleckqps(String zleckqps) {
        this.zleckqps = zleckqps;
    }

    public String getYcgqwz() {
        return ycgqwz;
    }

    public void setYcgqwz(String ycgqwz) {
        this.ycgqwz = ycgqwz;
    }

    /**
     * Accessor names follow the JavaBeans pattern: get or set plus the field name with its first
     * letter in upper case, so getYcgqscdyaa pairs with ycgqscdyaa. Renaming a field means
     * renaming both of its accessors to keep that pairing.
     */
    public String getYcgqscdyaa() {
        return ycgqscdyaa;
    }

    public void setYcgqscdyaa(String ycgqscdyaa) {
        this.ycgqscdyaa = ycgqscdyaa;
    }

    public String getYcgqscdyab() {
        return ycgqscdyab;
    }

    public void setYcgqscdyab(String ycgqscdyab) {
        this.ycgqscdyab = ycgqscdyab;
    }

    public String getYcgqscdyac() {
        return ycgqscdyac;
    }

    public void setYcgqscdyac(String ycgqscdyac) {
        this.ycgqscdyac = ycgqscdyac;
    }

    public String getYcgqscdyad() {
        return ycgqscdyad;
    }

    public void setYcgqscdyad(String ycgqscdyad) {
        this.ycgqscdyad = ycgqscdyad;
    }

    public String getYcgqscdyba() {
        return ycgqscdyba;
    }

    public void setYcgqscdyba(String ycgqscdyba) {
        this.ycgqscdyba = ycgqscdyba;
    }

    public String getYcgqscdybb() {
        return ycgqscdybb;
    }

    public void setYcgqscdybb(String ycgqscdybb) {
        this.ycgqscdybb = ycgqscdybb;
    }

    public String getYcgqscdybc() {
        return ycgqscdybc;
    }

    public void setYcgqscdybc(String ycgqscdybc) {
        this.ycgqscdybc = ycgqscdybc;
    }

    public String getYcgqscdybd() {
        return ycgqscdybd;
    }

    public void setYcgqscdybd(String ycgqscdybd) {
        this.ycgqscdybd = ycgqscdybd;
    }

    /**
     * The eight dqryxz accessors, aa through bd, in declaration order.
     */
    public String getDqryxzaa() {
        return dqryxzaa;
    }

    public void setDqryxzaa(String dqryxzaa) {
        this.dqryxzaa = dqryxzaa;
    }

    public String getDqryxzab() {
        return dqryxzab;
    }

    public void setDqryxzab(String dqryxzab) {
        this.dqryxzab = dqryxzab;
    }

    public String getDqryxzac() {
        return dqryxzac;
    }

    public void setDqryxzac(String dqryxzac) {
        this.dqryxzac = dqryxzac;
    }

    public String getDqryxzad() {
        return dqryxzad;
    }

    public void setDqryxzad(String dqryxzad) {
        this.dqryxzad = dqryxzad;
    }

    public String getDqryxzba() {
        return dqryxzba;
    }

    public void setDqryxzba(String dqryxzba) {
        this.dqryxzba = dqryxzba;
    }

    public String getDqryxzbb() {
        return dqryxzbb;
    }

    public void setDqryxzbb(String dqryxzbb) {
        this.dqryxzbb = dqryxzbb;
    }

    public String getDqryxzbc() {
        return dqryxzbc;
    }

    public void setDqryxzbc(String dqryxzbc) {
        this.dqryxzbc = dqryxzbc;
    }

    public String getDqryxzbd() {
        return dqryxzbd;
    }

    public void setDqryxzbd(String dqryxzbd) {
        this.dqryxzbd = dqryxzbd;
    }

    public String getClobdrz() {
        return clobdrz;
    }

    public void setClobdrz(String clobdrz) {
        this.clobdrz = clobdrz;
    }

    public String getYcgawzz() {
        return ycgawzz;
    }

    public void setYcgawzz(String ycgawzz) {
        this.ycgawzz = ycgawzz;
    }

    /**
     * getPto and setPto read and write only the pto field. ptocszt and ptojhszyzsj, declared
     * later, are separate values with their own accessors.
     */
    public String getPto() {
        return pto;
    }

    public void setPto(String pto) {
        this.pto = pto;
    }

    public String getFdyxsj() {
        return fdyxsj;
    }

    public void setFdyxsj(String fdyxsj) {
        this.fdyxsj = fdyxsj;
    }

    public String getXdqgzkryyl() {
        return xdqgzkryyl;
    }

    public void setXdqgzkryyl(String xdqgzkryyl) {
        this.xdqgzkryyl = xdqgzkryyl;
    }

    public String getYgyl() {
        return ygyl;
    }

    public void setYgyl(String ygyl) {
        this.ygyl = ygyl;
    }

    /**
     * getDlbaa reads the plain dlb value, not dlbaaz. The two sets have parallel accessors that
     * differ only by the trailing z.
     */
    public String getDlbaa() {
        return dlbaa;
    }

    public void setDlbaa(String dlbaa) {
        this.dlbaa = dlbaa;
    }

    public String getDlbab() {
        return dlbab;
    }

    public void setDlbab(String dlbab) {
        this.dlbab = dlbab;
    }

    public String getDlbac() {
        return dlbac;
    }

    public void setDlbac(String dlbac) {
        this.dlbac = dlbac;
    }

    public String getDlbad() {
        return dlbad;
    }

    public void setDlbad(String dlbad) {
        this.dlbad = dlbad;
    }

    public String getDlbba() {
        return dlbba;
    }

    public void setDlbba(String dlbba) {
        this.dlbba = dlbba;
    }

    public String getDlbbb() {
        return dlbbb;
    }

    public void setDlbbb(String dlbbb) {
        this.dlbbb = dlbbb;
    }

    public String getDlbbc() {
        return dlbbc;
    }

    public void setDlbbc(String dlbbc) {
        this.dlbbc = dlbbc;
    }

    public String getDlbbd() {
        return dlbbd;
    }

    public void setDlbbd(String dlbbd) {
        this.dlbbd = dlbbd;
    }

    /**
     * Accessors for the ycgqdy run, aa through bd, in the same order as the fields.
     */
    public String getYcgqdyaa() {
        return ycgqdyaa;
    }

    public void setYcgqdyaa(String ycgqdyaa) {
        this.ycgqdyaa = ycgqdyaa;
    }

    public String getYcgqdyab() {
        return ycgqdyab;
    }

    public void setYcgqdyab(String ycgqdyab) {
        this.ycgqdyab = ycgqdyab;
    }

    public String getYcgqdyac() {
        return ycgqdyac;
    }

    public void setYcgqdyac(String ycgqdyac) {
        this.ycgqdyac = ycgqdyac;
    }

    public String getYcgqdyad() {
        return ycgqdyad;
    }

    public void setYcgqdyad(String ycgqdyad) {
        this.ycgqdyad = ycgqdyad;
    }

    public String getYcgqdyba() {
        return ycgqdyba;
    }

    public void setYcgqdyba(String ycgqdyba) {
        this.ycgqdyba = ycgqdyba;
    }

    public String getYcgqdybb() {
        return ycgqdybb;
    }

    public void setYcgqdybb(String ycgqdybb) {
        this.ycgqdybb = ycgqdybb;
    }

    public String getYcgqdybc() {
        return ycgqdybc;
    }

    public void setYcgqdybc(String ycgqdybc) {
        this.ycgqdybc = ycgqdybc;
    }

    public String getYcgqdybd() {
        return ycgqdybd;
    }

    public void setYcgqdybd(String ycgqdybd) {
        this.ycgqdybd = ycgqdybd;
    }

    public String getZldegr() {
        return zldegr;
    }

    public void setZldegr(String zldegr) {
        this.zldegr = zldegr;
    }

    public String getEgrfqgz() {
        return egrfqgz;
    }

    public void setEgrfqgz(String egrfqgz) {
        this.egrfqgz = egrfqgz;
    }

    public String getZlzfjh() {
        return zlzfjh;
    }

    public void setZlzfjh(String zlzfjh) {
        this.zlzfjh = zlzfjh;
    }

    public String getRyywsr() {
        return ryywsr;
    }

    public void setRyywsr(String ryywsr) {
        this.ryywsr = ryywsr;
    }

    public String getQcgzmhcs() {
        return qcgzmhcs;
    }

    public void setQcgzmhcs(String qcgzmhcs) {
        this.qcgzmhcs = qcgzmhcs;
    }

    public String getQigzmhjl() {
        return qigzmhjl;
    }

    public void setQigzmhjl(String qigzmhjl) {
        this.qigzmhjl = qigzmhjl;
    }

    public String getRyzqyaz() {
        return ryzqyaz;
    }

    public void setRyzqyaz(String ryzqyaz) {
        this.ryzqyaz = ryzqyaz;
    }

    public String getDqy() {
        return dqy;
    }

    public void setDqy(String dqy) {
        this.dqy = dqy;
    }

    /**
     * Accessors of the z-suffixed dlb set. Each pairs with the field of the same name, not with
     * the unsuffixed dlb field above.
     */
    public String getDlbaaz() {
        return dlbaaz;
    }

    public void setDlbaaz(String dlbaaz) {
        this.dlbaaz = dlbaaz;
    }

    public String getDlbabz() {
        return dlbabz;
    }

    public void setDlbabz(String dlbabz) {
        this.dlbabz = dlbabz;
    }

    public String getDlbacz() {
        return dlbacz;
    }

    public void setDlbacz(String dlbacz) {
        this.dlbacz = dlbacz;
    }

    public String getDlbadz() {
        return dlbadz;
    }

    public void setDlbadz(String dlbadz) {
        this.dlbadz = dlbadz;
    }

    public String getDlbbaz() {
        return dlbbaz;
    }

    public void setDlbbaz(String dlbbaz) {
        this.dlbbaz = dlbbaz;
    }

    public String getDlbbbz() {
        return dlbbbz;
    }

    public void setDlbbbz(String dlbbbz) {
        this.dlbbbz = dlbbbz;
    }

    public String getDlbbcz() {
        return dlbbcz;
    }

    public void setDlbbcz(String dlbbcz) {
        this.dlbbcz = dlbbcz;
    }

    public String getDlbbdz() {
        return dlbbdz;
    }

    public void setDlbbdz(String dlbbdz) {
        this.dlbbdz = dlbbdz;
    }

    /**
     * ycgqdl accessors with the same eight suffixes, each touching only its own field.
     */
    public String getYcgqdlaa() {
        return ycgqdlaa;
    }

    public void setYcgqdlaa(String ycgqdlaa) {
        this.ycgqdlaa = ycgqdlaa;
    }

    public String getYcgqdlab() {
        return ycgqdlab;
    }

    public void setYcgqdlab(String ycgqdlab) {
        this.ycgqdlab = ycgqdlab;
    }

    public String getYcgqdlac() {
        return ycgqdlac;
    }

    public void setYcgqdlac(String ycgqdlac) {
        this.ycgqdlac = ycgqdlac;
    }

    public String getYcgqdlad() {
        return ycgqdlad;
    }

    public void setYcgqdlad(String ycgqdlad) {
        this.ycgqdlad = ycgqdlad;
    }

    public String getYcgqdlba() {
        return ycgqdlba;
    }

    public void setYcgqdlba(String ycgqdlba) {
        this.ycgqdlba = ycgqdlba;
    }

    public String getYcgqdlbb() {
        return ycgqdlbb;
    }

    public void setYcgqdlbb(String ycgqdlbb) {
        this.ycgqdlbb = ycgqdlbb;
    }

    public String getYcgqdlbc() {
        return ycgqdlbc;
    }

    public void setYcgqdlbc(String ycgqdlbc) {
        this.ycgqdlbc = ycgqdlbc;
    }

    public String getYcgqdlbd() {
        return ycgqdlbd;
    }

    public void setYcgqdlbd(String ycgqdlbd) {
        this.ycgqdlbd = ycgqdlbd;
    }

    /**
     * These accessors follow the declared aa, ba, ab, bb order of the chjwd fields.
     */
    public String getChjwdaa() {
        return chjwdaa;
    }

    public void setChjwdaa(String chjwdaa) {
        this.chjwdaa = chjwdaa;
    }

    public String getChjwdba() {
        return chjwdba;
    }

    public void setChjwdba(String chjwdba) {
        this.chjwdba = chjwdba;
    }

    public String getChjwdab() {
        return chjwdab;
    }

    public void setChjwdab(String chjwdab) {
        this.chjwdab = chjwdab;
    }

    public String getChjwdbb() {
        return chjwdbb;
    }

    public void setChjwdbb(String chjwdbb) {
        this.chjwdbb = chjwdbb;
    }

    public String getKzmkdy() {
        return kzmkdy;
    }

    public void setKzmkdy(String kzmkdy) {
        this.kzmkdy = kzmkdy;
    }

    public String getJdfhz() {
        return jdfhz;
    }

    public void setJdfhz(String jdfhz) {
        this.jdfhz = jdfhz;
    }

    public String getRykqdlb() {
        return rykqdlb;
    }

    public void setRykqdlb(String rykqdlb) {
        this.rykqdlb = rykqdlb;
    }

    public String getJqmxdwza() {
        return jqmxdwza;
    }

    public void setJqmxdwza(String jqmxdwza) {
        this.jqmxdwza = jqmxdwza;
    }

    /**
     * getHjwd and setHjwd sit between the jqmxdwza and jqmxdwzb accessors, mirroring the field
     * order. They touch only hjwd.
     */
    public String getHjwd() {
        return hjwd;
    }

    public void setHjwd(String hjwd) {
        this.hjwd = hjwd;
    }

    public String getJqmxdwzb() {
        return jqmxdwzb;
    }

    public void setJqmxdwzb(String jqmxdwzb) {
        this.jqmxdwzb = jqmxdwzb;
    }

    public String getJqmxdwzc() {
        return jqmxdwzc;
    }

    public void setJqmxdwzc(String jqmxdwzc) {
        this.jqmxdwzc = jqmxdwzc;
    }

    public String getJqmxdwzd() {
        return jqmxdwzd;
    }

    public void setJqmxdwzd(String jqmxdwzd) {
        this.jqmxdwzd = jqmxdwzd;
    }

    public String getJqmxdwze() {
        return jqmxdwze;
    }

    public void setJqmxdwze(String jqmxdwze) {
        this.jqmxdwze = jqmxdwze;
    }

    public String getJqmxdwzf() {
        return jqmxdwzf;
    }

    public void setJqmxdwzf(String jqmxdwzf) {
        this.jqmxdwzf = jqmxdwzf;
    }

    public String getZldjqmzxqkz() {
        return zldjqmzxqkz;
    }

    public void setZldjqmzxqkz(String zldjqmzxqkz) {
        this.zldjqmzxqkz = zldjqmzxqkz;
    }

    public String getGzzsqdlyzsj() {
        return gzzsqdlyzsj;
    }

    public void setGzzsqdlyzsj(String gzzsqdlyzsj) {
        this.gzzsqdlyzsj = gzzsqdlyzsj;
    }

    public String getQcgzmhdyzsj() {
        return qcgzmhdyzsj;
    }

    public void setQcgzmhdyzsj(String qcgzmhdyzsj) {
        this.qcgzmhdyzsj = qcgzmhdyzsj;
    }

    public String getCloillx() {
        return cloillx;
    }

    public void setCloillx(String cloillx) {
        this.cloillx = cloillx;
    }

    public String getJjrlbfb() {
        return jjrlbfb;
    }

    public void setJjrlbfb(String jjrlbfb) {
        this.jjrlbfb = jjrlbfb;
    }

    public String getRyzfpfxtzqjdyl() {
        return ryzfpfxtzqjdyl;
    }

    public void setRyzfpfxtzqjdyl(String ryzfpfxtzqjdyl) {
        this.ryzfpfxtzqjdyl = ryzfpfxtzqjdyl;
    }

    public String getRyzqpfxtzqyl() {
        return ryzqpfxtzqyl;
    }

    public void setRyzqpfxtzqyl(String ryzqpfxtzqyl) {
        this.ryzqpfxtzqyl = ryzqpfxtzqyl;
    }

    /**
     * fycgq accessors, in the same dq-a, cq-a, dq-b, cq-b order as their fields.
     */
    public String getFycgqdqryxza() {
        return fycgqdqryxza;
    }

    public void setFycgqdqryxza(String fycgqdqryxza) {
        this.fycgqdqryxza = fycgqdqryxza;
    }

    public String getFycgqcqryxza() {
        return fycgqcqryxza;
    }

    public void setFycgqcqryxza(String fycgqcqryxza) {
        this.fycgqcqryxza = fycgqcqryxza;
    }

    public String getFycgqdqryxzb() {
        return fycgqdqryxzb;
    }

    public void setFycgqdqryxzb(String fycgqdqryxzb) {
        this.fycgqdqryxzb = fycgqdqryxzb;
    }

    public String getFycgqcqryxzb() {
        return fycgqcqryxzb;
    }

    public void setFycgqcqryxzb(String fycgqcqryxzb) {
        this.fycgqcqryxzb = fycgqcqryxzb;
    }

    public String getYgjdyl() {
        return ygjdyl;
    }

    public void setYgjdyl(String ygjdyl) {
        this.ygjdyl = ygjdyl;
    }

    public String getYmtbwz() {
        return ymtbwz;
    }

    public void setYmtbwz(String ymtbwz) {
        this.ymtbwz = ymtbwz;
    }

    public String getHhdlssdcsj() {
        return hhdlssdcsj;
    }

    public void setHhdlssdcsj(String hhdlssdcsj) {
        this.hhdlssdcsj = hhdlssdcsj;
    }

    public String getFdjjywd() {
        return fdjjywd;
    }

    public void setFdjjywd(String fdjjywd) {
        this.fdjjywd = fdjjywd;
    }

    public String getPyzs() {
        return pyzs;
    }

    public void setPyzs(String pyzs) {
        this.pyzs = pyzs;
    }

    public String getFdjgyl() {
        return fdjgyl;
    }

    public void setFdjgyl(String fdjgyl) {
        this.fdjgyl = fdjgyl;
    }

    public String getClpfyq() {
        return clpfyq;
    }

    public void setClpfyq(String clpfyq) {
        this.clpfyq = clpfyq;
    }

    public String getJsyzldfdjnzb() {
        return jsyzldfdjnzb;
    }

    public void setJsyzldfdjnzb(String jsyzldfdjnzb) {
        this.jsyzldfdjnzb = jsyzldfdjnzb;
    }

    public String getSjlnjbfb() {
        return sjlnjbfb;
    }

    public void setSjlnjbfb(String sjlnjbfb) {
        this.sjlnjbfb = sjlnjbfb;
    }

    public String getFdjcknj() {
        return fdjcknj;
    }

    public void setFdjcknj(String fdjcknj) {
        this.fdjcknj = fdjcknj;
    }

    /**
     * Five accessor pairs for fdjdsnza to fdjdsnze, one per letter a to e.
     */
    public String getFdjdsnza() {
        return fdjdsnza;
    }

    public void setFdjdsnza(String fdjdsnza) {
        this.fdjdsnza = fdjdsnza;
    }

    public String getFdjdsnzb() {
        return fdjdsnzb;
    }

    public void setFdjdsnzb(String fdjdsnzb) {
        this.fdjdsnzb = fdjdsnzb;
    }

    public String getFdjdsnzc() {
        return fdjdsnzc;
    }

    public void setFdjdsnzc(String fdjdsnzc) {
        this.fdjdsnzc = fdjdsnzc;
    }

    public String getFdjdsnzd() {
        return fdjdsnzd;
    }

    public void setFdjdsnzd(String fdjdsnzd) {
        this.fdjdsnzd = fdjdsnzd;
    }

    public String getFdjdsnze() {
        return fdjdsnze;
    }

    public void setFdjdsnze(String fdjdsnze) {
        this.fdjdsnze = fdjdsnze;
    }

    public String getPtocszt() {
        return ptocszt;
    }

    public void setPtocszt(String ptocszt) {
        this.ptocszt = ptocszt;
    }

    public String getZdbsqkd() {
        return zdbsqkd;
    }

    public void setZdbsqkd(String zdbsqkd) {
        this.zdbsqkd = zdbsqkd;
    }

    public String getSdbsqkd() {
        return sdbsqkd;
    }

    public void setSdbsqkd(String sdbsqkd) {
        this.sdbsqkd = sdbsqkd;
    }

    public String getYrsdzt() {
        return yrsdzt;
    }

    public void setYrsdzt(String yrsdzt) {
        this.yrsdzt = yrsdzt;
    }

    public String getZlkqllcgqa() {
        return zlkqllcgqa;
    }

    public void setZlkqllcgqa(String zlkqllcgqa) {
        this.zlkqllcgqa = zlkqllcgqa;
    }

    public String getZlkqllcgqb() {
        return zlkqllcgqb;
    }

    public void setZlkqllcgqb(String zlkqllcgqb) {
        this.zlkqllcgqb = zlkqllcgqb;
    }

    public String getFdjlqywda() {
        return fdjlqywda;
    }

    public void setFdjlqywda(String fdjlqywda) {
        this.fdjlqywda = fdjlqywda;
    }

    public String getFdjlqywdb() {
        return fdjlqywdb;
    }

    public void setFdjlqywdb(String fdjlqywdb) {
        this.fdjlqywdb = fdjlqywdb;
    }

    /**
     * jqwd accessors for the six suffixes aa to bc. getJqwd above reads the separate bare field.
     */
    public String getJqwdaa() {
        return jqwdaa;
    }

    public void setJqwdaa(String jqwdaa) {
        this.jqwdaa = jqwdaa;
    }

    public String getJqwdab() {
        return jqwdab;
    }

    public void setJqwdab(String jqwdab) {
        this.jqwdab = jqwdab;
    }

    public String getJqwdac() {
        return jqwdac;
    }

    public void setJqwdac(String jqwdac) {
        this.jqwdac = jqwdac;
    }

    public String getJqwdba() {
        return jqwdba;
    }

    public void setJqwdba(String jqwdba) {
        this.jqwdba = jqwdba;
    }

    public String getJqwdbb() {
        return jqwdbb;
    }

    public void setJqwdbb(String jqwdbb) {
        this.jqwdbb = jqwdbb;
    }

    public String getJqwdbc() {
        return jqwdbc;
    }

    public void setJqwdbc(String jqwdbc) {
        this.jqwdbc = jqwdbc;
    }

    /**
     * Accessors for the zl and sj egr pairs. The a/b letter sits inside the name, as in
     * getZlegrazkb.
     */
    public String getZlegrazkb() {
        return zlegrazkb;
    }

    public void setZlegrazkb(String zlegrazkb) {
        this.zlegrazkb = zlegrazkb;
    }

    public String getZlegrbzkb() {
        return zlegrbzkb;
    }

    public void setZlegrbzkb(String zlegrbzkb) {
        this.zlegrbzkb = zlegrbzkb;
    }

    public String getSjegrazkb() {
        return sjegrazkb;
    }

    public void setSjegrazkb(String sjegrazkb) {
        this.sjegrazkb = sjegrazkb;
    }

    public String getSjegrbzkb() {
        return sjegrbzkb;
    }

    public void setSjegrbzkb(String sjegrbzkb) {
        this.sjegrbzkb = sjegrbzkb;
    }

    public String getEgragz() {
        return egragz;
    }

    public void setEgragz(String egragz) {
        this.egragz = egragz;
    }

    public String getEgrbgz() {
        return egrbgz;
    }

    public void setEgrbgz(String egrbgz) {
        this.egrbgz = egrbgz;
    }

    public String getZljqllakz() {
        return zljqllakz;
    }

    public void setZljqllakz(String zljqllakz) {
        this.zljqllakz = zljqllakz;
    }

    public String getZljqllbkz() {
        return zljqllbkz;
    }

    public void setZljqllbkz(String zljqllbkz) {
        this.zljqllbkz = zljqllbkz;
    }

    /**
     * In getJqllaxdkz the letter follows jqll and precedes xdkz, a different shape from
     * getZljqllakz two pairs above.
     */
    public String getJqllaxdkz() {
        return jqllaxdkz;
    }

    public void setJqllaxdkz(String jqllaxdkz) {
        this.jqllaxdkz = jqllaxdkz;
    }

    public String getJqllbxdkz() {
        return jqllbxdkz;
    }

    public void setJqllbxdkz(String jqllbxdkz) {
        this.jqllbxdkz = jqllbxdkz;
    }

    public String getFqzxhwdaa() {
        return fqzxhwdaa;
    }

    public void setFqzxhwdaa(String fqzxhwdaa) {
        this.fqzxhwdaa = fqzxhwdaa;
    }

    public String getFqzxhwdab() {
        return fqzxhwdab;
    }

    public void setFqzxhwdab(String fqzxhwdab) {
        this.fqzxhwdab = fqzxhwdab;
    }

    public String getFqzxhwdba() {
        return fqzxhwdba;
    }

    public void setFqzxhwdba(String fqzxhwdba) {
        this.fqzxhwdba = fqzxhwdba;
    }

    public String getFqzxhwdbb() {
        return fqzxhwdbb;
    }

    public void setFqzxhwdbb(String fqzxhwdbb) {
        this.fqzxhwdbb = fqzxhwdbb;
    }

    public String getZljqmzxqakz() {
        return zljqmzxqakz;
    }

    public void setZljqmzxqakz(String zljqmzxqakz) {
        this.zljqmzxqakz = zljqmzxqakz;
    }

    public String getZljqmzxqbkz() {
        return zljqmzxqbkz;
    }

    public void setZljqmzxqbkz(String zljqmzxqbkz) {
        this.zljqmzxqbkz = zljqmzxqbkz;
    }

    public String getJqmaxdwz() {
        return jqmaxdwz;
    }

    public void setJqmaxdwz(String jqmaxdwz) {
        this.jqmaxdwz = jqmaxdwz;
    }

    public String getJqmbxdwz() {
        return jqmbxdwz;
    }

    public void setJqmbxdwz(String jqmbxdwz) {
        this.jqmbxdwz = jqmbxdwz;
    }

    public String getZldygyla() {
        return zldygyla;
    }

    public void setZldygyla(String zldygyla) {
        this.zldygyla = zldygyla;
    }

    public String getZldygylb() {
        return zldygylb;
    }

    public void setZldygylb(String zldygylb) {
        this.zldygylb = zldygylb;
    }

    /**
     * getYgyla and getYgylb read the unprefixed pair that follows zldygyla/zldygylb. The class
     * sets neither pair from the other.
     */
    public String getYgyla() {
        return ygyla;
    }

    public void setYgyla(String ygyla) {
        this.ygyla = ygyla;
    }

    public String getYgylb() {
        return ygylb;
    }

    public void setYgylb(String ygylb) {
        this.ygylb = ygylb;
    }

    public String getYgwda() {
        return ygwda;
    }

    public void setYgwda(String ygwda) {
        this.ygwda = ygwda;
    }

    public String getYgwdb() {
        return ygwdb;
    }

    public void setYgwdb(String ygwdb) {
        this.ygwdb = ygwdb;
    }

    public String getZldpskzyla() {
        return zldpskzyla;
    }

    public void setZldpskzyla(String zldpskzyla) {
        this.zldpskzyla = zldpskzyla;
    }

    public String getZldpskzylb() {
        return zldpskzylb;
    }

    public void setZldpskzylb(String zldpskzylb) {
        this.zldpskzylb = zldpskzylb;
    }

    public String getPskzyla() {
        return pskzyla;
    }

    public void setPskzyla(String pskzyla) {
        this.pskzyla = pskzyla;
    }

    public String getPskzylb() {
        return pskzylb;
    }

    public void setPskzylb(String pskzylb) {
        this.pskzylb = pskzylb;
    }

    public String getWlzyqysjqa() {
        return wlzyqysjqa;
    }

    public void setWlzyqysjqa(String wlzyqysjqa) {
        this.wlzyqysjqa = wlzyqysjqa;
    }

    public String getWlzyqysjqb() {
        return wlzyqysjqb;
    }

    public void setWlzyqysjqb(String wlzyqysjqb) {
        this.wlzyqysjqb = wlzyqysjqb;
    }

    public String getZldzyyla() {
        return zldzyyla;
    }

    public void setZldzyyla(String zldzyyla) {
        this.zldzyyla = zldzyyla;
    }

    public String getZldzyylb() {
        return zldzyylb;
    }

    public void setZldzyylb(String zldzyylb) {
        this.zldzyylb = zldzyylb;
    }

    public String getZyylcgqa() {
        return zyylcgqa;
    }

    public void setZyylcgqa(String zyylcgqa) {
        this.zyylcgqa = zyylcgqa;
    }

    public String getZyylcgqb() {
        return zyylcgqb;
    }

    public void setZyylcgqb(String zyylcgqb) {
        this.zyylcgqb = zyylcgqb;
    }

    public String getZyylakzzt() {
        return zyylakzzt;
    }

    public void setZyylakzzt(String zyylakzzt) {
        this.zyylakzzt = zyylakzzt;
    }

    public String getZyylbkzzt() {
        return zyylbkzzt;
    }

    public void setZyylbkzzt(String zyylbkzzt) {
        this.zyylbkzzt = zyylbkzzt;
    }

    /**
     * Accessors for zldkbjhxzwlzya/b and kbjhxzwlzya/b, the longest a/b names in the class, again
     * a prefixed pair followed by an unprefixed one.
     */
    public String getZldkbjhxzwlzya() {
        return zldkbjhxzwlzya;
    }

    public void setZldkbjhxzwlzya(String zldkbjhxzwlzya) {
        this.zldkbjhxzwlzya = zldkbjhxzwlzya;
    }

    public String getZldkbjhxzwlzyb() {
        return zldkbjhxzwlzyb;
    }

    public void setZldkbjhxzwlzyb(String zldkbjhxzwlzyb) {
        this.zldkbjhxzwlzyb = zldkbjhxzwlzyb;
    }

    public String getKbjhxzwlzya() {
        return kbjhxzwlzya;
    }

    public void setKbjhxzwlzya(String kbjhxzwlzya) {
        this.kbjhxzwlzya = kbjhxzwlzya;
    }

    public String getKbjhxzwlzyb() {
        return kbjhxzwlzyb;
    }

    public void setKbjhxzwlzyb(String kbjhxzwlzyb) {
        this.kbjhxzwlzyb = kbjhxzwlzyb;
    }

    public String getVgtakzzt() {
        return vgtakzzt;
    }

    public void setVgtakzzt(String vgtakzzt) {
        this.vgtakzzt = vgtakzzt;
    }

    public String getVgtbkzzt() {
        return vgtbkzzt;
    }

    public void setVgtbkzzt(String vgtbkzzt) {
        this.vgtbkzzt = vgtbkzzt;
    }

    public String getZlegrtjfawz() {
        return zlegrtjfawz;
    }

    public void setZlegrtjfawz(String zlegrtjfawz) {
        this.zlegrtjfawz = zlegrtjfawz;
    }

    public String getZlegrtjfbwz() {
        return zlegrtjfbwz;
    }

    public void setZlegrtjfbwz(String zlegrtjfbwz) {
        this.zlegrtjfbwz = zlegrtjfbwz;
    }

    public String getFqtjfawz() {
        return fqtjfawz;
    }

    public void setFqtjfawz(String fqtjfawz) {
        this.fqtjfawz = fqtjfawz;
    }

    public String getFqtjfbwz() {
        return fqtjfbwz;
    }

    public void setFqtjfbwz(String fqtjfbwz) {
        this.fqtjfbwz = fqtjfbwz;
    }

    public String getFqylcgqa() {
        return fqylcgqa;
    }

    public void setFqylcgqa(String fqylcgqa) {
        this.fqylcgqa = fqylcgqa;
    }

    public String getFqylcgqb() {
        return fqylcgqb;
    }

    public void setFqylcgqb(String fqylcgqb) {
        this.fqylcgqb = fqylcgqb;
    }

    public String getWlzyqazs() {
        return wlzyqazs;
    }

    public void setWlzyqazs(String wlzyqazs) {
        this.wlzyqazs = wlzyqazs;
    }

    public String getWlzyqbzs() {
        return wlzyqbzs;
    }

    public void setWlzyqbzs(String wlzyqbzs) {
        this.wlzyqbzs = wlzyqbzs;
    }

    /**
     * Accessors for the wlzyq names copy each field's spelling exactly, including the e and d
     * endings, so callers must use these names as they stand.
     */
    public String getWlzyqaysjjqwe() {
        return wlzyqaysjjqwe;
    }

    public void setWlzyqaysjjqwe(String wlzyqaysjjqwe) {
        this.wlzyqaysjjqwe = wlzyqaysjjqwe;
    }

    public String getWlzyqbysjjqwe() {
        return wlzyqbysjjqwe;
    }

    public void setWlzyqbysjjqwe(String wlzyqbysjjqwe) {
        this.wlzyqbysjjqwe = wlzyqbysjjqwe;
    }

    public String getWlzyqawljqd() {
        return wlzyqawljqd;
    }

    public void setWlzyqawljqd(String wlzyqawljqd) {
        this.wlzyqawljqd = wlzyqawljqd;
    }

    public String getWlzyqawlpqd() {
        return wlzyqawlpqd;
    }

    public void setWlzyqawlpqd(String wlzyqawlpqd) {
        this.wlzyqawlpqd = wlzyqawlpqd;
    }

    public String getWlzyqbysjjqwd() {
        return wlzyqbysjjqwd;
    }

    public void setWlzyqbysjjqwd(String wlzyqbysjjqwd) {
        this.wlzyqbysjjqwd = wlzyqbysjjqwd;
    }

    public String getWlzyqbysjpqwd() {
        return wlzyqbysjpqwd;
    }

    public void setWlzyqbysjpqwd(String wlzyqbysjpqwd) {
        this.wlzyqbysjpqwd = wlzyqbysjpqwd;
    }

    public String getWlzyqbwljqwd() {
        return wlzyqbwljqwd;
    }

    public void setWlzyqbwljqwd(String wlzyqbwljqwd) {
        this.wlzyqbwljqwd = wlzyqbwljqwd;
    }

    public String getWlzyqbwlpqwd() {
        return wlzyqbwlpqwd;
    }

    public void setWlzyqbwlpqwd(String wlzyqbwlpqwd) {
        this.wlzyqbwlpqwd = wlzyqbwlpqwd;
    }

    public String getCqlqqwdaa() {
        return cqlqqwdaa;
    }

    public void setCqlqqwdaa(String cqlqqwdaa) {
        this.cqlqqwdaa = cqlqqwdaa;
    }

    public String getCqlqqwdab() {
        return cqlqqwdab;
    }

    public void setCqlqqwdab(String cqlqqwdab) {
        this.cqlqqwdab = cqlqqwdab;
    }

    public String getCqlqqwdba() {
        return cqlqqwdba;
    }

    public void setCqlqqwdba(String cqlqqwdba) {
        this.cqlqqwdba = cqlqqwdba;
    }

    public String getCqlqqwdbb() {
        return cqlqqwdbb;
    }

    public void setCqlqqwdbb(String cqlqqwdbb) {
        this.cqlqqwdbb = cqlqqwdbb;
    }

    /**
     * fqwdz accessors, aa to bd, in declaration order.
     */
    public String getFqwdzaa() {
        return fqwdzaa;
    }

    public void setFqwdzaa(String fqwdzaa) {
        this.fqwdzaa = fqwdzaa;
    }

    public String getFqwdzab() {
        return fqwdzab;
    }

    public void setFqwdzab(String fqwdzab) {
        this.fqwdzab = fqwdzab;
    }

    public String getFqwdzac() {
        return fqwdzac;
    }

    public void setFqwdzac(String fqwdzac) {
        this.fqwdzac = fqwdzac;
    }

    public String getFqwdzad() {
        return fqwdzad;
    }

    public void setFqwdzad(String fqwdzad) {
        this.fqwdzad = fqwdzad;
    }

    public String getFqwdzba() {
        return fqwdzba;
    }

    public void setFqwdzba(String fqwdzba) {
        this.fqwdzba = fqwdzba;
    }

    public String getFqwdzbb() {
        return fqwdzbb;
    }

    public void setFqwdzbb(String fqwdzbb) {
        this.fqwdzbb = fqwdzbb;
    }

    public String getFqwdzbc() {
        return fqwdzbc;
    }

    public void setFqwdzbc(String fqwdzbc) {
        this.fqwdzbc = fqwdzbc;
    }

    public String getFqwdzbd() {
        return fqwdzbd;
    }

    public void setFqwdzbd(String fqwdzbd) {
        this.fqwdzbd = fqwdzbd;
    }

    /**
     * cyjwlglq accessors, with all the a-side endings before the b side.
     */
    public String getCyjwlglqaylc() {
        return cyjwlglqaylc;
    }

    public void setCyjwlglqaylc(String cyjwlglqaylc) {
        this.cyjwlglqaylc = cyjwlglqaylc;
    }

    public String getCyjwlglqajqkyl() {
        return cyjwlglqajqkyl;
    }

    public void setCyjwlglqajqkyl(String cyjwlglqajqkyl) {
        this.cyjwlglqajqkyl = cyjwlglqajqkyl;
    }

    public String getCyjwlglqapqkyl() {
        return cyjwlglqapqkyl;
    }

    public void setCyjwlglqapqkyl(String cyjwlglqapqkyl) {
        this.cyjwlglqapqkyl = cyjwlglqapqkyl;
    }

    public String getCyjwlglqbylc() {
        return cyjwlglqbylc;
    }

    public void setCyjwlglqbylc(String cyjwlglqbylc) {
        this.cyjwlglqbylc = cyjwlglqbylc;
    }

    public String getCyjwlglqbjqkyl() {
        return cyjwlglqbjqkyl;
    }

    public void setCyjwlglqbjqkyl(String cyjwlglqbjqkyl) {
        this.cyjwlglqbjqkyl = cyjwlglqbjqkyl;
    }

    public String getCyjwlglqbpqkyl() {
        return cyjwlglqbpqkyl;
    }

    public void setCyjwlglqbpqkyl(String cyjwlglqbpqkyl) {
        this.cyjwlglqbpqkyl = cyjwlglqbpqkyl;
    }

    public String getDpfqajqwdcgq() {
        return dpfqajqwdcgq;
    }

    public void setDpfqajqwdcgq(String dpfqajqwdcgq) {
        this.dpfqajqwdcgq = dpfqajqwdcgq;
    }

    public String getDpfqapqwdcgq() {
        return dpfqapqwdcgq;
    }

    public void setDpfqapqwdcgq(String dpfqapqwdcgq) {
        this.dpfqapqwdcgq = dpfqapqwdcgq;
    }

    public String getDpfqbjqwdcgq() {
        return dpfqbjqwdcgq;
    }

    public void setDpfqbjqwdcgq(String dpfqbjqwdcgq) {
        this.dpfqbjqwdcgq = dpfqbjqwdcgq;
    }

    public String getDpfqbpqwdcgq() {
        return dpfqbpqwdcgq;
    }

    public void setDpfqbpqwdcgq(String dpfqbpqwdcgq) {
        this.dpfqbpqwdcgq = dpfqbpqwdcgq;
    }

    /**
     * Accessors for the nox set of four, in the same order as their fields.
     */
    public String getNbnoxkzq() {
        return nbnoxkzq;
    }

    public void setNbnoxkzq(String nbnoxkzq) {
        this.nbnoxkzq = nbnoxkzq;
    }

    public String getWbnoxkzq() {
        return wbnoxkzq;
    }

    public void setWbnoxkzq(String wbnoxkzq) {
        this.wbnoxkzq = wbnoxkzq;
    }

    public String getNbcjzdynoxnte() {
        return nbcjzdynoxnte;
    }

    public void setNbcjzdynoxnte(String nbcjzdynoxnte) {
        this.nbcjzdynoxnte = nbcjzdynoxnte;
    }

    public String getNoxjhqntebz() {
        return noxjhqntebz;
    }

    public void setNoxjhqntebz(String noxjhqntebz) {
        this.noxjhqntebz = noxjhqntebz;
    }

    /**
     * The pw/pm set mirrors the nox set accessor for accessor.
     */
    public String getNbpwkzq() {
        return nbpwkzq;
    }

    public void setNbpwkzq(String nbpwkzq) {
        this.nbpwkzq = nbpwkzq;
    }

    public String getWbpwkzq() {
        return wbpwkzq;
    }

    public void setWbpwkzq(String wbpwkzq) {
        this.wbpwkzq = wbpwkzq;
    }

    public String getNbcjzdypmnte() {
        return nbcjzdypmnte;
    }

    public void setNbcjzdypmnte(String nbcjzdypmnte) {
        this.nbcjzdypmnte = nbcjzdypmnte;
    }

    public String getNoxjhqpmbz() {
        return noxjhqpmbz;
    }

    public void setNoxjhqpmbz(String noxjhqpmbz) {
        this.noxjhqpmbz = noxjhqpmbz;
    }

    public String getFdzzyzsj() {
        return fdzzyzsj;
    }

    public void setFdzzyzsj(String fdzzyzsj) {
        this.fdzzyzsj = fdzzyzsj;
    }

    public String getFdjzdssj() {
        return fdjzdssj;
    }

    public void setFdjzdssj(String fdjzdssj) {
        this.fdjzdssj = fdjzdssj;
    }

    public String getPtojhszyzsj() {
        return ptojhszyzsj;
    }

    public void setPtojhszyzsj(String ptojhszyzsj) {
        this.ptojhszyzsj = ptojhszyzsj;
    }

    /**
     * Ten eiaecd accessors, a through j, with the letter in the middle of each name.
     */
    public String getEiaecdazyzsj() {
        return eiaecdazyzsj;
    }

    public void setEiaecdazyzsj(String eiaecdazyzsj) {
        this.eiaecdazyzsj = eiaecdazyzsj;
    }

    public String getEiaecdbzyzsj() {
        return eiaecdbzyzsj;
    }

    public void setEiaecdbzyzsj(String eiaecdbzyzsj) {
        this.eiaecdbzyzsj = eiaecdbzyzsj;
    }

    public String getEiaecdczyzsj() {
        return eiaecdczyzsj;
    }

    public void setEiaecdczyzsj(String eiaecdczyzsj) {
        this.eiaecdczyzsj = eiaecdczyzsj;
    }

    public String getEiaecddzyzsj() {
        return eiaecddzyzsj;
    }

    public void setEiaecddzyzsj(String eiaecddzyzsj) {
        this.eiaecddzyzsj = eiaecddzyzsj;
    }

    public String getEiaecdezyzsj() {
        return eiaecdezyzsj;
    }

    public void setEiaecdezyzsj(String eiaecdezyzsj) {
        this.eiaecdezyzsj = eiaecdezyzsj;
    }

    public String getEiaecdfzyzsj() {
        return eiaecdfzyzsj;
    }

    public void setEiaecdfzyzsj(String eiaecdfzyzsj) {
        this.eiaecdfzyzsj = eiaecdfzyzsj;
    }

    public String getEiaecdgzyzsj() {
        return eiaecdgzyzsj;
    }

    public void setEiaecdgzyzsj(String eiaecdgzyzsj) {
        this.eiaecdgzyzsj = eiaecdgzyzsj;
    }

    public String getEiaecdhzyzsj() {
        return eiaecdhzyzsj;
    }

    public void setEiaecdhzyzsj(String eiaecdhzyzsj) {
        this.eiaecdhzyzsj = eiaecdhzyzsj;
    }

    public String getEiaecdizyzsj() {
        return eiaecdizyzsj;
    }

    public void setEiaecdizyzsj(String eiaecdizyzsj) {
        this.eiaecdizyzsj = eiaecdizyzsj;
    }

    public String getEiaecdjzyzsj() {
        return eiaecdjzyzsj;
    }

    public void setEiaecdjzyzsj(String eiaecdjzyzsj) {
        this.eiaecdjzyzsj = eiaecdjzyzsj;
    }

    public String getNoxcgqndaa() {
        return noxcgqndaa;
    }

    public void setNoxcgqndaa(String noxcgqndaa) {
        this.noxcgqndaa = noxcgqndaa;
    }

    public String getNoxcgqndab() {
        return noxcgqndab;
    }

    public void setNoxcgqndab(String noxcgqndab) {
        this.noxcgqndab = noxcgqndab;
    }

    public String getJqqgbmwd() {
        return jqqgbmwd;
    }

    public void setJqqgbmwd(String jqqgbmwd) {
        this.jqqgbmwd = jqqgbmwd;
    }

    public String getSjpzsh() {
        return sjpzsh;
    }

    public void setSjpzsh(String sjpzsh) {
        this.sjpzsh = sjpzsh;
    }

    public String getZlpksh() {
        return zlpksh;
    }

    public void setZlpksh(String zlpksh) {
        this.zlpksh = zlpksh;
    }

    public String getSjgyw() {
        return sjgyw;
    }

    public void setSjgyw(String sjgyw) {
        this.sjgyw = sjgyw;
    }

    public String getNoxjgmsjh() {
        return noxjgmsjh;
    }

    public void setNoxjgmsjh(String noxjgmsjh) {
        this.noxjgmsjh = noxjgmsjh;
    }

    /**
     * The pmcgqnd accessors end in Aa and Ba, matching their fields' aa/ba suffixes rather than
     * the aa/ab of the noxcgqnd pair.
     */
    public String getPmcgqndaa() {
        return pmcgqndaa;
    }

    public void setPmcgqndaa(String pmcgqndaa) {
        this.pmcgqndaa = pmcgqndaa;
    }

    public String getPmcgqndba() {
        return pmcgqndba;
    }

    public void setPmcgqndba(String pmcgqndba) {
        this.pmcgqndba = pmcgqndba;
    }

    public String getJqqgjdylaa() {
        return jqqgjdylaa;
    }

    public void setJqqgjdylaa(String jqqgjdylaa) {
        this.jqqgjdylaa = jqqgjdylaa;
    }

    public String getJqqgjdylbb() {
        return jqqgjdylbb;
    }

    /**
     * The last setter, like every other, only assigns. The class has no method that sets, resets
     * or validates several fields at once, so clearing an instance means calling each setter or
     * making a new object.
     */
    public void setJqqgjdylbb(String jqqgjdylbb) {
        this.jqqgjdylbb = jqqgjdylbb;
    }
}
