/*
 * Converts assets between the remote API model, the stored DbAsset row and the app's Asset model.
 * toDbAsset flattens an ApiAsset into text columns and builds its extra fields through
 * buildAssetFields and formatFieldValue, using a per-type field dictionary shaped like the one
 * toFieldDictionaryMap produces. Tags and fields are encoded as JSON with the shared Gson
 * instance. toAsset reverses that encoding, turning tags into UniversalTag values through
 * toUniversalTag and fields into AssetField values through toAssetField. Failures are logged
 * rather than thrown: toDbAsset returns null, toAsset skips bad items, and the other converters
 * fall back to a plain value.
 */
package app.assets2;

import app.db.model.DbAsset;

import app.hints.DateFormatter;
import app.hints.FileUtils;

import kotlin.collections.MapsKt;
import Q8.t_2;

import com.google.gson.Gson;

import d9.p_2;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m9.n_2;

import logging.AppLogger;

import ru.valridex.intradesk.assets.data.remote.model.ApiAsset;
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetAdditionField;
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetAddress;
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetClient;
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetFieldsDictionary;
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetTag;
import ru.valridex.intradesk.assets.data.remote.model.ApiAssetType;
import ru.valridex.intradesk.common.data.model.UniversalTag;

import model.Asset;
import model.AssetAdditionField;
import model.AssetField;

public abstract class AssetsConverters {
    /**
     * A single Gson instance writes the JSON stored in DbAsset and reads it back in toAsset, so
     * both directions use the same field mapping.
     */
    private static final Gson gson = new Gson();

    private static final CharSequence tagToJson(ApiAssetTag apiAssetTag) {
        String json = gson.toJson(apiAssetTag);
        p_2.f(json, "toJson(...)");
        return json;
    }

    private static final CharSequence fieldToJson(AssetAdditionField assetAdditionField) {
        String json = gson.toJson(assetAdditionField);
        p_2.f(json, "toJson(...)");
        return json.replace("|", "\\u007c");
    }

    /**
     * Returns null instead of throwing: any exception from reading the asset through building the
     * row is caught and logged with the asset id, so callers must handle a null row.
     */
    public static final DbAsset toDbAsset(ApiAsset apiAsset, Map<?, Map<String, ApiAssetFieldsDictionary>> typeFieldsDictionaries) {
        p_2.g(apiAsset, "<this>");
        p_2.g(typeFieldsDictionaries, "typeFieldsDictionaries");
        try {
            Long id = apiAsset.getId();
            p_2.d(id);
            long jLongValue = id.longValue();
            String name = apiAsset.getName();
            p_2.d(name);
            String descriptionOrDefault = apiAsset.getDescription();
            // Absent description and client name become empty strings and an absent address
            // becomes "-", so these text columns are not null in the row.
            if (descriptionOrDefault == null) {
                descriptionOrDefault = "";
            }
            ApiAssetAddress assetAddress = apiAsset.getAssetAddress();
            ApiAssetClient client = assetAddress != null ? assetAddress.getClient() : null;
            String nameOrDefault = client != null ? client.getName() : null;
            if (nameOrDefault == null) {
                nameOrDefault = "";
            }
            ApiAssetAddress assetAddress2 = apiAsset.getAssetAddress();
            Integer clientId = assetAddress2 != null ? assetAddress2.getClientId() : null;
            // The client id is widened from Integer to Long, so clientId 42 is stored as 42L; with
            // no address or no client id the stored value stays null.
            Long lValueOf = clientId != null ? Long.valueOf(clientId.intValue()) : null;
            Boolean isArchived = apiAsset.getIsArchived();
            // A missing archived flag counts as not archived.
            boolean zBooleanValue = isArchived != null ? isArchived.booleanValue() : false;
            ApiAssetAddress assetAddress3 = apiAsset.getAssetAddress();
            String addressOrDefault = assetAddress3 != null ? assetAddress3.getAddress() : null;
            if (addressOrDefault == null) {
                addressOrDefault = "-";
            }
            List<ApiAssetTag> tags = apiAsset.getTags();
            // Tags and fields are stored as JSON objects joined with "||"
            String tagsText = tags != null ? t_2.c0(tags, "||", null, null, 0, null, tag -> tagToJson((ApiAssetTag) tag), 30, null) : null;
            if (tagsText == null) {
                tagsText = "";
            }
            List<ApiAssetAdditionField> fields = apiAsset.getFields();
            // If the map has no dictionary for the asset's type id, get returns null and
            // buildAssetFields keeps the asset's own fields in their list order.
            List<AssetAdditionField> apiFields = buildAssetFields(fields, typeFieldsDictionaries.get(apiAsset.getAssetTypeId()));
            String fields2 = apiFields != null ? t_2.c0(apiFields, "||", null, null, 0, null, field -> fieldToJson((AssetAdditionField) field), 30, null) : null;
            // With neither a dictionary nor a field list, buildAssetFields returns null and the
            // fields column is stored as an empty string.
            return new DbAsset(jLongValue, name, descriptionOrDefault, nameOrDefault, lValueOf, zBooleanValue, addressOrDefault, tagsText, fields2 != null ? fields2 : "");
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append("ApiAsset.toDbAsset() ");
            sb.append(apiAsset.getId());
            sb.append(" exception ");
            sb.append(e);
            appLogger.error("AssetsConverters", sb.toString());
            return null;
        }
    }

    // With a dictionary every dictionary entry yields a field, filled from the matching asset field if present
    private static final List<AssetAdditionField> buildAssetFields(List<ApiAssetAdditionField> list, Map<String, ApiAssetFieldsDictionary> map) {
        Object next;
        AssetAdditionField assetAdditionField;
        // The result follows the dictionary's iteration order, with exactly one field per
        // dictionary entry; asset fields whose alias matches no entry are left out.
        if (map != null) {
            Set<Map.Entry<String, ApiAssetFieldsDictionary>> setEntrySet = map.entrySet();
            ArrayList<AssetAdditionField> arrayList = new ArrayList<>(map.size());
            Iterator<Map.Entry<String, ApiAssetFieldsDictionary>> it = setEntrySet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, ApiAssetFieldsDictionary> entry = it.next();
                ApiAssetAdditionField apiAssetAdditionField = null;
                // A linear search per entry takes the first matching asset field, so a repeated
                // alias uses its first occurrence; the cost is dictionary size times field count.
                if (list != null) {
                    Iterator<ApiAssetAdditionField> it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it2.next();
                        if (p_2.b(((ApiAssetAdditionField) next).getAlias(), entry.getKey())) {
                            break;
                        }
                    }
                    apiAssetAdditionField = (ApiAssetAdditionField) next;
                }
                if (apiAssetAdditionField != null) {
                    String alias2 = apiAssetAdditionField.getAlias();
                    p_2.d(alias2);
                    String newNameField = entry.getValue().getNewNameField();
                    // The display name comes from the dictionary's newNameField, then its name,
                    // then the field's alias; for example, newNameField null and name "Serial"
                    // gives "Serial".
                    if (newNameField == null && (newNameField = entry.getValue().getName()) == null) {
                        newNameField = apiAssetAdditionField.getAlias();
                    }
                    String strFormatFieldValue = formatFieldValue(apiAssetAdditionField.getAlias(), apiAssetAdditionField.getValue());
                    // A formatted value of null, "[]" or the text "null" is shown as "-"; for
                    // example, a raw value "[]" under an alias outside the three special cases
                    // passes through formatFieldValue unchanged and then becomes "-".
                    String strOrDefault = (strFormatFieldValue == null || p_2.b(strFormatFieldValue, "[]") || p_2.b(strFormatFieldValue, "null")) ? "-" : strFormatFieldValue;
                    assetAdditionField = new AssetAdditionField(alias2, newNameField, strOrDefault);
                } else {
                    String str = entry.getKey();
                    String newNameField2 = entry.getValue().getNewNameField();
                    if (newNameField2 == null) {
                        newNameField2 = entry.getValue().getName();
                        if (newNameField2 == null) {
                            newNameField2 = entry.getKey();
                        }
                    }
                    assetAdditionField = new AssetAdditionField(str, newNameField2, "-");
                }
                arrayList.add(assetAdditionField);
            }
            return arrayList;
        }
        // Without a dictionary, each asset field is kept in list order and its alias serves as
        // both the first argument and the display name.
        if (list != null) {
            List<ApiAssetAdditionField> list2 = list;
            ArrayList<AssetAdditionField> arrayList2 = new ArrayList<>();
            for (ApiAssetAdditionField apiAssetAdditionField2 : list2) {
                String alias3 = apiAssetAdditionField2.getAlias();
                p_2.d(alias3);
                String alias4 = apiAssetAdditionField2.getAlias();
                String strFormatFieldValue2 = formatFieldValue(apiAssetAdditionField2.getAlias(), apiAssetAdditionField2.getValue());
                String strOrDefault2 = (strFormatFieldValue2 == null || p_2.b(strFormatFieldValue2, "[]") || p_2.b(strFormatFieldValue2, "null")) ? "-" : strFormatFieldValue2;
                arrayList2.add(new AssetAdditionField(alias3, alias4, strOrDefault2));
            }
            return arrayList2;
        }
        // Null here means neither a dictionary nor a field list was given; toDbAsset stores that
        // as an empty fields column.
        return null;
    }

    /**
     * Formatting is chosen by the first argument, which both callers pass as the field alias; only
     * "DateTime", "Boolean" and "MultiSelect", checked through n_2.v, get special handling.
     */
    private static final String formatFieldValue(String str, String str2) {
        if (n_2.v(str, "DateTime", true)) {
            // A null date is replaced by an empty string before formatting, so formatIsoDate
            // always receives a string.
            if (str2 == null) {
                str2 = "";
            }
            return DateFormatter.INSTANCE.formatIsoDate(str2);
        }
        if (n_2.v(str, "Boolean", true)) {
            // A null value gives "Нет" without further checks; otherwise the value passes through
            // n_2.X0, and "Да" is returned only when that result matches Boolean.TRUE under p_2.b.
            return (str2 != null ? p_2.b(n_2.X0(str2), Boolean.TRUE) : false) ? "Да" : "Нет";
        }
        if (n_2.v(str, "MultiSelect", true)) {
            // The value passes through n_2.Y0, then n_2.w0 with the delimiters [" and "], then
            // n_2.F0 on "," and finally t_2.c0 with ",\n"; a null value or a null step returns
            // null, which both callers show as "-".
            if (str2 != null) {
                String string = n_2.Y0(str2).toString();
                if (string != null) {
                    String strW0 = n_2.w0(string, "[\"", "\"]");
                    if (strW0 != null) {
                        List listF0 = n_2.F0(strW0, new String[]{"\",\""}, false, 0, 6, null);
                        if (listF0 != null) {
                            return t_2.c0(listF0, ",\n", null, null, 0, null, null, 62, null);
                        }
                    }
                }
            }
            return null;
        }
        // Any other alias returns the raw value unchanged, including null.
        return str2;
    }

    /**
     * Rebuilds the domain model from a stored row; the scalar columns are copied as stored, and
     * only the tags and fields are decoded.
     */
    public static final Asset toAsset(DbAsset dbAsset) {
        List listK;
        p_2.g(dbAsset, "<this>");
        long id = dbAsset.getId();
        String name = dbAsset.getName();
        String description = dbAsset.getDescription();
        String client = dbAsset.getClient();
        Long clientId = dbAsset.getClientId();
        boolean zIsArchived = dbAsset.isArchived();
        String address = dbAsset.getAddress();
        // Tags are decoded only when the column is non-empty; each stored piece is parsed as an
        // ApiAssetTag, and a piece that fails is logged with the asset name and skipped, so one
        // bad tag does not lose the rest.
        if (dbAsset.getTags().length() > 0) {
            Iterable<String> strList = n_2.F0(dbAsset.getTags(), new String[]{"||"}, false, 0, 6, null);
            listK = new ArrayList();
            for (String str2 : strList) {
                UniversalTag universalTag;
                try {
                    Object obj = gson.fromJson(str2, ApiAssetTag.class);
                    p_2.f(obj, "fromJson(...)");
                    universalTag = toUniversalTag((ApiAssetTag) obj);
                } catch (Exception e) {
                    AppLogger appLogger = AppLogger.INSTANCE;
                    StringBuilder sb = new StringBuilder();
                    sb.append("pars asset(");
                    sb.append(dbAsset.getName());
                    sb.append(") tags exception ");
                    sb.append(e.getMessage());
                    Object[] objArr = {e};
                    appLogger.error("AssetsConverters", sb.toString(), objArr);
                    universalTag = null;
                }
                if (universalTag != null) {
                    listK.add(universalTag);
                }
            }
        } else {
            listK = t_2.k();
        }
        // Fields are decoded without the emptiness check used for tags; a piece that Gson cannot
        // parse is logged and left out, and one that parses to null is dropped as well.
        Iterable<String> strList2 = n_2.F0(dbAsset.getFields(), new String[]{"||"}, false, 0, 6, null);
        ArrayList<AssetAdditionField> arrayList = new ArrayList<>();
        for (String str3 : strList2) {
            AssetAdditionField parsedField;
            try {
                parsedField = gson.fromJson(str3, AssetAdditionField.class);
            } catch (Exception e3) {
                AppLogger appLogger2 = AppLogger.INSTANCE;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("pars asset(");
                sb2.append(dbAsset.getName());
                sb2.append(") fields exception ");
                sb2.append(e3.getMessage());
                Object[] objArr2 = {e3};
                appLogger2.error("AssetsConverters", sb2.toString(), objArr2);
                parsedField = null;
            }
            if (parsedField != null) {
                arrayList.add(parsedField);
            }
        }
        ArrayList<AssetAdditionField> arrayList2 = arrayList;
        // The map is presized from the field count with a floor of 16 and keyed by display name,
        // so fields keep their stored order, and a repeated name keeps its first position but
        // takes the later field's value.
        int iD = RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(iD);
        for (AssetAdditionField assetAdditionField : arrayList2) {
            linkedHashMap.put(assetAdditionField.getName(), toAssetField(assetAdditionField));
        }
        System.out.println((Object) ("DbAsset.toAsset result map " + linkedHashMap));
        return new Asset(id, name, description, client, clientId, zIsArchived, address, listK, linkedHashMap);
    }

    /**
     * A field whose type is "FilesList", checked through n_2.v, becomes a FilesField built from
     * FileUtils.parseFileFieldList; every other type becomes a TextField holding the raw value. If
     * building the files field throws, the error is logged and the raw value is still returned as
     * a TextField, so a parse failure does not drop the field.
     */
    public static final AssetField toAssetField(AssetAdditionField assetAdditionField) {
        p_2.g(assetAdditionField, "<this>");
        try {
            if (n_2.v(assetAdditionField.getType(), "FilesList", true)) {
                return new AssetField.FilesField(t_2.Q(FileUtils.INSTANCE.parseFileFieldList(assetAdditionField.getValue())));
            }
            return new AssetField.TextField(assetAdditionField.getValue());
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            Object[] objArr = {e};
            appLogger.error("AssetsConverters", "AssetAdditionField.toAssetField " + e.getMessage(), objArr);
            return new AssetField.TextField(assetAdditionField.getValue());
        }
    }

    public static final UniversalTag toUniversalTag(ApiAssetTag apiAssetTag) {
        p_2.g(apiAssetTag, "<this>");
        return new UniversalTag(apiAssetTag.getId(), apiAssetTag.getName());
    }

    /**
     * Builds an alias-keyed dictionary of the shape toDbAsset looks up per type. Entries lacking
     * an alias or a name are dropped, and the rest are keyed by alias in list order; a repeated
     * alias keeps its first position with the last entry's value. Any exception is logged and
     * yields Kotlin's empty map.
     */
    public static final Map<String, ApiAssetFieldsDictionary> toFieldDictionaryMap(ApiAssetType apiAssetType) {
        p_2.g(apiAssetType, "<this>");
        try {
            List<ApiAssetFieldsDictionary> fields = apiAssetType.getFields();
            p_2.d(fields);
            ArrayList arrayList = new ArrayList();
            for (Object obj : fields) {
                ApiAssetFieldsDictionary apiAssetFieldsDictionary = (ApiAssetFieldsDictionary) obj;
                if (apiAssetFieldsDictionary.getAlias() != null && apiAssetFieldsDictionary.getName() != null) {
                    arrayList.add(obj);
                }
            }
            int iD = RangesKt.coerceAtLeast(MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10)), 16);
            LinkedHashMap linkedHashMap = new LinkedHashMap(iD);
            for (Object obj2 : arrayList) {
                String alias = ((ApiAssetFieldsDictionary) obj2).getAlias();
                p_2.d(alias);
                linkedHashMap.put(alias, obj2);
            }
            return linkedHashMap;
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.INSTANCE;
            Object[] objArr = {e};
            appLogger.error("AssetsConverters", "ApiAssetFieldsDictionary.toMapFieldDictionary " + e.getMessage(), objArr);
            return MapsKt.emptyMap();
        }
    }
}
