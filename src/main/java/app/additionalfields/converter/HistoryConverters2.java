/*
 * Turns a short-user server response into a ShortUserInfo, unpacking several fields that arrive as
 * text. The groups text and the user-fields text share one hand-rolled format: a [{...}, {...}]
 * list that is stripped of its outer brackets, split at each },{ and re-wrapped so Gson can read
 * every piece as one object. The groups text is parsed three times from the same source: into a
 * comma-joined name string, a name list and an id-to-name map of default groups. Each text parser
 * logs and returns null on any failure, so one bad entry blanks that whole field rather than just
 * the entry.
 */
package app.additionalfields.converter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.hints.DateFormatter;
import app.task.ShortUserInfo;
import app.task.UserPhoneNumber;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import m9.StringsKt;
import logging.AppLogger;
import ru.valridex.intradesk.data.remote.response.ShortUserInfoResponse;
import ru.valridex.intradesk.data.remote.response.UserAdditionFieldsResponse;
import ru.valridex.intradesk.data.remote.response.UserGroupResponse;
import ru.valridex.intradesk.data.remote.response.UserPhoneNumberResponse;

/**
 * Stateless singleton: all work is done per call through INSTANCE, and each parser builds its own
 * Gson.
 */
public final class HistoryConverters2 {
    public static final HistoryConverters2 INSTANCE = new HistoryConverters2();

    private HistoryConverters2() {
    }

    /**
     * Returns the number of the first entry whose default flag is exactly true; a null or false
     * flag does not count. A null list, an empty list or no flagged entry all give null, and the
     * loop stops at the first match, so later defaults are ignored.
     */
    private final String getPrimaryPhone(List<UserPhoneNumberResponse> phoneNumbers) {
        if (phoneNumbers != null) {
            UserPhoneNumberResponse defaultNumber = null;
            Iterator<UserPhoneNumberResponse> iterator = phoneNumbers.iterator();

            while (iterator.hasNext()) {
                UserPhoneNumberResponse phone = iterator.next();
                if (Intrinsics.areEqual(phone.getDefault(), true)) {
                    defaultNumber = phone;
                    break;
                }
            }

            return defaultNumber != null ? defaultNumber.getPhoneNumber() : null;
        } else {
            return null;
        }
    }

    /**
     * Parses user additional fields into a map from name to display value. Example:
     * [{"name":"A","type":5,"value":"true"}, {"name":"B","type":1,"value":"x"}] is trimmed, loses
     * [{ and }], has }, { squeezed to },{, and splits into two parts. Each part is wrapped back in
     * braces and read by Gson, giving {A=Да, B=x}. Returns null for null input or when any single
     * entry fails, because the try covers the whole loop.
     */
    private final Map<String, String> parseAdditionFields(String additionalFields) {
        Gson gson = new Gson();
        if (additionalFields != null) {
            try {
                String textAdditionFields = StringsKt.trim((CharSequence) additionalFields).toString();
                String fulAddField = StringsKt.removeSurrounding(textAdditionFields, "[{", "}]");
                if (fulAddField != null) {
                    // Makes entries written with a space after the comma split the same as compact
                    // ones, since the split below only recognises },{.
                    String groupStrings = StringsKt.replace$default(fulAddField, "}, {", "},{", false, 4, null);
                    if (groupStrings != null) {
                        List<String> fieldStrings = StringsKt.split$default(groupStrings, new String[]{"},{"}, false, 0, 6, null);
                        if (fieldStrings != null) {
                            List<Pair<String, String>> fields = new ArrayList<>();
                            Iterator<String> iterator = fieldStrings.iterator();

                            while (iterator.hasNext()) {
                                String it = iterator.next();
                                // The split removed each part's own braces, and removeSurrounding
                                // removed the outer ones, so they are added back before Gson reads
                                // the part.
                                UserAdditionFieldsResponse uaf = gson.fromJson("{" + it + "}", UserAdditionFieldsResponse.class);
                                Pair<String, String> field;
                                if (uaf != null) {
                                    // The type decides how the value is shown. Every branch
                                    // requires a non-null name, and a null name throws, which
                                    // turns the whole result null.
                                    switch (uaf.getType()) {
                                        // Type 4: the value must be present and is reformatted by
                                        // DateFormatter.formatIsoDate before it is stored.
                                        case 4: {
                                            String dateValue = uaf.getValue();
                                            Intrinsics.checkNotNull(dateValue);
                                            String formattedDate = DateFormatter.INSTANCE.formatIsoDate(dateValue);
                                            String fieldName = uaf.getName();
                                            Intrinsics.checkNotNull(fieldName);
                                            field = TuplesKt.to(fieldName, formattedDate);
                                            break;
                                        }
                                        case 5: {
                                            String flagValue = uaf.getValue();
                                            // Only the exact text true or false converts. Anything
                                            // else, or a missing value, leaves flag null, and the
                                            // check below throws and fails the whole parse. True
                                            // is shown as Да and false as Нет.
                                            Boolean flag = flagValue != null ? StringsKt.toBooleanStrictOrNull(flagValue) : null;
                                            String fieldName = uaf.getName();
                                            Intrinsics.checkNotNull(fieldName);
                                            Intrinsics.checkNotNull(flag);
                                            field = TuplesKt.to(fieldName, flag ? "Да" : "Нет");
                                            break;
                                        }
                                        case 8: {
                                            // Type 8 holds a list encoded as text. Example:
                                            // ["a","b"] is trimmed, stripped of [" and "], and
                                            // split at "," into a and b. These are joined with a
                                            // comma plus a line break between items; the limit of
                                            // -1 means nothing is cut off. A missing value leaves
                                            // values null, and the check below throws.
                                            String addFieldCode = uaf.getValue();
                                            List<String> values = null;
                                            if (addFieldCode != null) {
                                                String resultCode = StringsKt.trim((CharSequence) addFieldCode).toString();
                                                String valuesText = StringsKt.removeSurrounding(resultCode, "[\"", "\"]");
                                                values = StringsKt.split$default(valuesText, new String[]{"\",\""}, false, 0, 6, null);
                                            }

                                            String fieldName = uaf.getName();
                                            Intrinsics.checkNotNull(fieldName);
                                            Intrinsics.checkNotNull(values);
                                            field = TuplesKt.to(fieldName, CollectionsKt.joinToString(values, ",\n", "", "", -1, "...", null));
                                            break;
                                        }
                                        // Any other type stores the raw value text; a missing
                                        // value throws in the same way as a missing name.
                                        default: {
                                            String fieldName = uaf.getName();
                                            Intrinsics.checkNotNull(fieldName);
                                            String fieldValue = uaf.getValue();
                                            Intrinsics.checkNotNull(fieldValue);
                                            field = TuplesKt.to(fieldName, fieldValue);
                                        }
                                    }
                                } else {
                                    // A null Gson result is skipped rather than failing the parse.
                                    field = null;
                                }

                                if (field != null) {
                                    fields.add(field);
                                }
                            }

                            // Keeps the entries in order; if a field name repeats, the later
                            // entry's value is the one kept.
                            return MapsKt.toMap(fields);
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.error("HistoryConverters", "parsAdditionFieldsToMap exception " + e.getLocalizedMessage());
            }
        }

        return null;
    }

    /**
     * Returns group names in input order and skips groups whose name is null. Uses the same strip
     * and split steps as parseAdditionFields. A part that Gson cannot read, or reads as null,
     * throws inside the try, and the whole list becomes null.
     */
    private final List<String> parseGroupsToList(String groupString) {
        Gson gson = new Gson();
        if (groupString != null) {
            try {
                String textGroups = StringsKt.trim((CharSequence) groupString).toString();
                String groupStrings = StringsKt.removeSurrounding(textGroups, "[{", "}]");
                if (groupStrings != null) {
                    String result = StringsKt.replace$default(groupStrings, "}, {", "},{", false, 4, null);
                    if (result != null) {
                        List<String> groupParts = StringsKt.split$default(result, new String[]{"},{"}, false, 0, 6, null);
                        if (groupParts != null) {
                            List<String> names = new ArrayList<>();
                            Iterator<String> iterator = groupParts.iterator();

                            while (iterator.hasNext()) {
                                String it = iterator.next();
                                String name = gson.fromJson("{" + it + "}", UserGroupResponse.class).getName();
                                if (name != null) {
                                    names.add(name);
                                }
                            }

                            return names;
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.error("HistoryConverters", "parsGroupsToList exception " + e.getLocalizedMessage());
            }
        }

        return null;
    }

    /**
     * Returns an id-to-name map of only the groups whose isDefault is exactly true. Groups are
     * parsed, then filtered, then paired. A default group with no id or no name throws and makes
     * the whole map null; non-default groups are never checked. Example: id 1, name X, default
     * true plus id 2, name Y, default false give {1=X}.
     */
    private final Map<Long, String> parseGroupsToMap(String groupString) {
        Gson gson = new Gson();
        if (groupString != null) {
            try {
                String textGroups = StringsKt.trim((CharSequence) groupString).toString();
                String groupStrings = StringsKt.removeSurrounding(textGroups, "[{", "}]");
                if (groupStrings != null) {
                    String result = StringsKt.replace$default(groupStrings, "}, {", "},{", false, 4, null);
                    if (result != null) {
                        List<String> groupParts = StringsKt.split$default(result, new String[]{"},{"}, false, 0, 6, null);
                        if (groupParts != null) {
                            List<UserGroupResponse> groups = new ArrayList<>();
                            Iterator<String> partIterator = groupParts.iterator();

                            while (partIterator.hasNext()) {
                                String it = partIterator.next();
                                UserGroupResponse group = gson.fromJson("{" + it + "}", UserGroupResponse.class);
                                if (group != null) {
                                    groups.add(group);
                                }
                            }

                            List<UserGroupResponse> defaultGroups = new ArrayList<>();
                            Iterator<UserGroupResponse> groupIterator = groups.iterator();

                            while (groupIterator.hasNext()) {
                                UserGroupResponse group = groupIterator.next();
                                if (Intrinsics.areEqual(group.getIsDefault(), true)) {
                                    defaultGroups.add(group);
                                }
                            }

                            List<Pair<Long, String>> groupPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaultGroups, 10));
                            groupIterator = defaultGroups.iterator();

                            while (groupIterator.hasNext()) {
                                UserGroupResponse group = groupIterator.next();
                                Long groupId = group.getId();
                                Intrinsics.checkNotNull(groupId);
                                String groupName = group.getName();
                                Intrinsics.checkNotNull(groupName);
                                groupPairs.add(TuplesKt.to(groupId, groupName));
                            }

                            return MapsKt.toMap(groupPairs);
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.error("HistoryConverters", "parsGroupsToMap exception " + e.getLocalizedMessage());
            }
        }

        return null;
    }

    /**
     * Joins the names from parseGroupsToList with a comma and no space, so X and Y give X,Y. A
     * null list gives null and an empty list gives an empty string.
     */
    private final String parseGroupsToString(String groupString) {
        try {
            List<String> groupNames = this.parseGroupsToList(groupString);
            return groupNames != null ? CollectionsKt.joinToString(groupNames, ",", "", "", -1, "...", null) : null;
        } catch (Exception e) {
            AppLogger.INSTANCE.error("HistoryConverters", "parsGroupsToString exception " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * The argument must be non-null because its getters are called directly. A null name falls
     * back to the text none. phoneNumber prefers the single phone field and otherwise takes the
     * default entry of the phone list.
     */
    public final ShortUserInfo toUserInfo(ShortUserInfoResponse shortUserInfoResponse) {
        long id = shortUserInfoResponse.getId();
        Integer typeUser = shortUserInfoResponse.getUserType();
        String responseName = shortUserInfoResponse.getName();
        String name = responseName != null ? responseName : "none";
        String email = shortUserInfoResponse.getEmail();
        String responsePhone = shortUserInfoResponse.getPhonenumber();
        String phoneNumber = responsePhone != null ? responsePhone : this.getPrimaryPhone(shortUserInfoResponse.getPhoneNumbers());
        Object rawPhoneNumberList = shortUserInfoResponse.getPhoneNumberList();
        // phoneNumberList and userFields arrive untyped and are kept only when they really are
        // lists; anything else becomes null.
        List phoneNumberList = rawPhoneNumberList instanceof List ? (List) rawPhoneNumberList : null;
        // The same groups text feeds three parses here, and each one can fail to null on its own.
        String groups = this.parseGroupsToString(shortUserInfoResponse.getGroups());
        String tags = shortUserInfoResponse.getTags();
        Object rawUserFields = shortUserInfoResponse.getUserFields();
        List userFields = rawUserFields instanceof List ? (List) rawUserFields : null;
        List groupList = this.parseGroupsToList(shortUserInfoResponse.getGroups());
        Map groupsM = this.parseGroupsToMap(shortUserInfoResponse.getGroups());

        List phoneNumbers;
        // Builds the typed phone list. A null source gives an empty list, not null, unlike the
        // other list fields.
        List phoneResponses = shortUserInfoResponse.getPhoneNumbers();
        if (phoneResponses != null) {
            phoneNumbers = new ArrayList();
            Iterator phoneIterator = phoneResponses.iterator();

            while (phoneIterator.hasNext()) {
                UserPhoneNumberResponse r = (UserPhoneNumberResponse) phoneIterator.next();
                UserPhoneNumber userPhoneNumber;
                // entries without a default flag or number are skipped
                try {
                    Boolean isDefault = r.getDefault();
                    Intrinsics.checkNotNull(isDefault);
                    boolean def = isDefault.booleanValue();
                    String number = r.getPhoneNumber();
                    Intrinsics.checkNotNull(number);
                    userPhoneNumber = new UserPhoneNumber(def, number);
                } catch (Exception e) {
                    userPhoneNumber = null;
                }

                if (userPhoneNumber != null) {
                    phoneNumbers.add(userPhoneNumber);
                }
            }
        } else {
            phoneNumbers = CollectionsKt.emptyList();
        }

        // Additional fields are parsed from the text form of the raw userFields object. The parse
        // succeeds only when that text has the bracketed shape parseAdditionFields expects.
        Object userFieldsValue = shortUserInfoResponse.getUserFields();
        String userFieldsText = userFieldsValue != null ? userFieldsValue.toString() : null;

        Map addFields = this.parseAdditionFields(userFieldsText);
        // addFields is null when userFields is absent or when any of its entries fails to parse.
        return new ShortUserInfo(id, typeUser, name, email, phoneNumber, phoneNumberList, groups, tags, userFields, groupList, groupsM, null, phoneNumbers, null, null, addFields, 26624, null);
    }
}
