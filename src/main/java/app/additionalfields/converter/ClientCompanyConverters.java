/*
 * Turns a ClientCompanyResponse from the server into a ClientCompanyInfo for display.
 * toCompanyInfo copies the scalar fields, puts "-" in place of missing text, and reduces the phone
 * and user lists to their non-null strings. It hands the companyFields string to
 * parseAdditionFieldsToMap, which slices that string into JSON objects, parses each one with Gson
 * and renders its value as text according to its type code. Both methods catch any exception, log
 * it and return null. A bad additional field therefore nulls only the field map, while a bad core
 * field nulls the whole company.
 */
package app.additionalfields.converter;

import app.hints.DateFormatter;

import app.AppLogger;

import app.task.ClientCompanyInfo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.valridex.intradesk.data.remote.response.ClientCompanyResponse;
import ru.valridex.intradesk.data.remote.response.ClientPhoneNumberResponse;
import ru.valridex.intradesk.data.remote.response.ClientUserResponse;
import ru.valridex.intradesk.data.remote.response.UserAdditionFieldsResponse;

public abstract class ClientCompanyConverters {
    // Parses a "[{...}, {...}]" list of additional fields into a map of field name to display value.
    private static Map parseAdditionFieldsToMap(String str) {
        String replaced;
        List<String> parts;
        Map<String, String> map;
        Gson gson = new Gson();
        // A null input gives a null map, not an empty one, and toCompanyInfo passes that null on
        // as is.
        if (str == null) {
            return null;
        }
        try {
            String trimmed = StringsKt.trim(str).toString();
            if (trimmed == null) {
                return null;
            }
            // removeSurrounding strips "[{" and "}]" only when both are present and otherwise
            // returns the string unchanged. With [{"a":1}, {"b":2}] it leaves "a":1}, {"b":2.
            String removeSurrounding = StringsKt.removeSurrounding(trimmed, "[{", "}]");
            // Normalising "}, {" to "},{" lets a single split delimiter handle lists written with
            // or without a space after the comma.
            if (removeSurrounding == null || (replaced = StringsKt.replace(removeSurrounding, "}, {", "},{", false)) == null) {
                return null;
            }
            // Continuing the example, the split gives "a":1 and "b":2; a list holding one object
            // gives one part.
            parts = StringsKt.split(replaced, new String[]{"},{"}, false, 0);
            if (parts == null) {
                return null;
            }
            ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
            for (String part : parts) {
                // The outer strip and the split removed each part's braces, so they are put back
                // before Gson reads the part.
                UserAdditionFieldsResponse userAdditionFieldsResponse = gson.fromJson("{" + part + "}", UserAdditionFieldsResponse.class);
                Pair<String, String> pair = null;
                if (userAdditionFieldsResponse != null) {
                    int type = userAdditionFieldsResponse.getType();
                    // A missing name, or a value that is missing or malformed for its type, throws
                    // inside checkNotNull or the conversion. That abandons the whole loop and
                    // makes the method return null, rather than skipping just that field.
                    if (type == 4) {
                        // Date field
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        String value = userAdditionFieldsResponse.getValue();
                        Intrinsics.checkNotNull(value);
                        String formatIsoDate = dateFormatter.formatIsoDate(value);
                        String name = userAdditionFieldsResponse.getName();
                        Intrinsics.checkNotNull(name);
                        pair = TuplesKt.to(name, formatIsoDate);
                    } else if (type == 5) {
                        // Boolean field
                        String value2 = userAdditionFieldsResponse.getValue();
                        // toBooleanStrictOrNull accepts only the exact strings "true" and "false".
                        // Anything else, "True" included, gives null, and the checkNotNull below
                        // then throws.
                        Boolean booleanStrictOrNull = value2 != null ? StringsKt.toBooleanStrictOrNull(value2) : null;
                        String name2 = userAdditionFieldsResponse.getName();
                        Intrinsics.checkNotNull(name2);
                        Intrinsics.checkNotNull(booleanStrictOrNull);
                        pair = TuplesKt.to(name2, booleanStrictOrNull.booleanValue() ? "Да" : "Нет");
                    } else if (type == 8) {
                        // List of values in the form ["a","b"]
                        String value3 = userAdditionFieldsResponse.getValue();
                        String trimmedValue;
                        String innerValue;
                        List<String> values;
                        if (value3 != null && (trimmedValue = StringsKt.trim(value3).toString()) != null
                                && (innerValue = StringsKt.removeSurrounding(trimmedValue, "[\"", "\"]")) != null) {
                            // For a value ["x","y"], the strip leaves x","y, and splitting on the
                            // quote-comma-quote delimiter gives x and y.
                            values = StringsKt.split(innerValue, new String[]{"\",\""}, false, 0);
                        } else {
                            values = null;
                        }
                        String name3 = userAdditionFieldsResponse.getName();
                        Intrinsics.checkNotNull(name3);
                        Intrinsics.checkNotNull(values);
                        // The items are joined with a comma and a newline, so x and y become
                        // "x,\ny". A limit of -1 means no truncation.
                        pair = TuplesKt.to(name3, CollectionsKt.joinToString(values, ",\n", "", "", -1, "...", null));
                    } else {
                        String name4 = userAdditionFieldsResponse.getName();
                        Intrinsics.checkNotNull(name4);
                        String value4 = userAdditionFieldsResponse.getValue();
                        Intrinsics.checkNotNull(value4);
                        pair = TuplesKt.to(name4, value4);
                    }
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            // toMap keeps the last pair for a repeated name, so a duplicated field shows its later
            // value.
            map = MapsKt.toMap(arrayList);
            return map;
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ClientCompanyConverters", "parsAdditionFieldsToMap exception " + e.getLocalizedMessage());
        }
        return null;
    }

    /**
     * Returns null instead of throwing when a required value is missing. The receiver must still
     * be non-null, because that check runs before the try.
     */
    public static final ClientCompanyInfo toCompanyInfo(ClientCompanyResponse clientCompanyResponse) {
        List<String> phoneNumberList;
        List<String> userNames;
        Intrinsics.checkNotNullParameter(clientCompanyResponse, "<this>");
        try {
            // A null id or name throws here or at the checkNotNull below and ends in the catch,
            // which drops the whole company.
            long longValue = clientCompanyResponse.getId().longValue();
            String name = clientCompanyResponse.getName();
            Intrinsics.checkNotNull(name);
            String description = clientCompanyResponse.getDescription();
            if (description == null) {
                description = "-";
            }
            String additionalInfo = clientCompanyResponse.getAdditionalInfo();
            if (additionalInfo == null) {
                additionalInfo = "-";
            }
            String domains = clientCompanyResponse.getDomains();
            if (domains == null) {
                domains = "-";
            }
            String address = clientCompanyResponse.getAddress();
            if (address == null) {
                address = "-";
            }
            String web = clientCompanyResponse.getWeb();
            if (web == null) {
                web = "-";
            }
            List<ClientPhoneNumberResponse> phoneNumbers = clientCompanyResponse.getPhoneNumbers();
            // Null phone entries are skipped, not replaced. A missing list becomes an empty list,
            // so phoneNumberList is never null.
            if (phoneNumbers != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                Iterator<ClientPhoneNumberResponse> it = phoneNumbers.iterator();
                while (it.hasNext()) {
                    String phoneNumber = it.next().getPhoneNumber();
                    if (phoneNumber != null) {
                        arrayList.add(phoneNumber);
                    }
                }
                phoneNumberList = arrayList;
            } else {
                phoneNumberList = CollectionsKt.emptyList();
            }
            String email = clientCompanyResponse.getEmail();
            if (email == null) {
                email = "-";
            }
            String tags = clientCompanyResponse.getTags();
            if (tags == null) {
                tags = "-";
            }
            // The map is null when companyFields is absent or fails to parse, and that null goes
            // into ClientCompanyInfo unchanged.
            Map parseAdditionFieldsToMap = parseAdditionFieldsToMap(clientCompanyResponse.getCompanyFields());
            Integer groupType = clientCompanyResponse.getGroupType();
            int intValue = groupType != null ? groupType.intValue() : 0;
            Integer clientType = clientCompanyResponse.getClientType();
            int intValue2 = clientType != null ? clientType.intValue() : 0;
            List<ClientUserResponse> users = clientCompanyResponse.getUsers();
            // Only non-null user names are kept, in the same way as the phone numbers.
            if (users != null) {
                ArrayList<String> arrayList2 = new ArrayList<>();
                Iterator<ClientUserResponse> it2 = users.iterator();
                while (it2.hasNext()) {
                    String name2 = it2.next().getName();
                    if (name2 != null) {
                        arrayList2.add(name2);
                    }
                }
                userNames = arrayList2;
            } else {
                userNames = CollectionsKt.emptyList();
            }
            return new ClientCompanyInfo(longValue, name, description, additionalInfo, domains, address, web, phoneNumberList, email, tags, parseAdditionFieldsToMap, intValue, intValue2, userNames);
        } catch (Exception e) {
            // getId() is read again here through string concatenation, which prints null rather
            // than throwing when the id was the missing value.
            AppLogger.INSTANCE.error("ClientCompanyConverters", "ClientCompanyInfo.toDomain() " + clientCompanyResponse.getId() + " exception " + e.getLocalizedMessage());
            return null;
        }
    }
}
