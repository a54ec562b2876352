/*
 * Converts client records between the remote API models, the local database rows (DbClient,
 * DbClientAdditionField) and the app's Client, ClientLite and ContactPerson objects. toClient and
 * toDbClient read a ClientApi, put "-" in place of most missing text and log the error and return
 * null if anything throws. toClientFromDb and toLightClientFromDb rebuild app objects from rows.
 * Tags travel through the row as Gson JSON of UniversalTag joined with "|,|": toDbClient writes
 * them, and the two Db readers pass that same delimiter to n_2.F0 and parse each piece back.
 * buildAdditionFields and matchFieldTypes turn field definitions, dictionary names and ClientField
 * params into displayable additional fields and hidden field types.
 */
package app.clients.convert;

import app.client.AdditionField;
import app.client.Client;
import app.client.ClientLite;
import app.client.ClientType;
import app.client.ContactPerson;

import app.clientfield.ClientField;

import app.db.model.DbClient;
import app.db.model.DbClientAdditionField;

import app.hints.DateFormatter;

import app.AppLogger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m9.n_2;

import ru.valridex.intradesk.clients.data.remote.model.ClientAdditionFieldApi;
import ru.valridex.intradesk.clients.data.remote.model.ClientApi;
import ru.valridex.intradesk.clients.data.remote.model.ClientGroupTagApi;
import ru.valridex.intradesk.clients.data.remote.model.ClientManagerApi;
import ru.valridex.intradesk.clients.data.remote.model.ClientTagApi;
import ru.valridex.intradesk.clients.data.remote.model.ContactPersonApi;
import ru.valridex.intradesk.clients.data.remote.model.DictionaryApi;
import ru.valridex.intradesk.clients.data.remote.model.PhoneNumberApi;
import ru.valridex.intradesk.common.data.model.UniversalTag;

/**
 * Holds only static members; callers use it as a namespace and never need an instance.
 */
public abstract class ClientConverters {
    /**
     * One Gson instance shared by every static method here; it both writes tag JSON in toJsonTag
     * and reads it back in the Db readers.
     */
    private static final Gson gson = new Gson();

    // =========================
    // Helpers
    // =========================

    private static ClientType toClientType(int value) {
        // Only the raw value 10 gives ENTITY; every other value, including 0 and negatives, gives
        // INDIVIDUAL. toDbClient stores the raw int, and the readers apply this mapping when they
        // build a Client or ClientLite.
        return value == 10 ? ClientType.ENTITY : ClientType.INDIVIDUAL;
    }

    // =========================
    // AdditionField builders
    // =========================

    public static final AdditionField createAdditionField(String alias, String name, String value, ClientField dbField) {
        // Any exception is logged with the alias, and null is returned; both loops in
        // buildAdditionFields drop null results, so one bad field never removes the others.
        try {
            // Without a matching ClientField param the sort is 0, so the field sorts ahead of
            // every param with a positive sort number.
            int sort = dbField != null ? dbField.getSortNumber() : 0;
            String formattedValue = formatFieldValue(alias, value);
            // formatFieldValue gives null for a null value on a plain alias, or when any
            // MultiSelect step yields null; "-" is shown instead. An empty string is not null and
            // stays empty.
            if (formattedValue == null) formattedValue = "-";
            // Fields without a param count as visible and so land in the visible group after
            // sorting.
            boolean hidden = dbField != null ? dbField.isHide() : false;
            return new AdditionField(alias, name, sort, formattedValue, hidden);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ClientsConverters", "parsAdditionField " + alias + " exception " + e);
            return null;
        }
    }

    /**
     * Chooses the field set from allAdditionFields when it is non-empty, otherwise from the keys
     * of fields. For each field it looks up a display name in dictionaries and a ClientField param
     * in fieldsParams, then formats it through createAdditionField. The result is sorted by sort
     * number and then grouped with visible fields first. An empty list is returned rather than
     * null.
     */
    public static final List<AdditionField> buildAdditionFields(
            Map<String, String> fields,
            List<DictionaryApi> dictionaries,
            List<ClientField> fieldsParams,
            List<ClientAdditionFieldApi> allAdditionFields) {

        List<AdditionField> result;

        // A non-empty definition list decides which fields appear, even those whose value is
        // missing from the map. Only when it is empty are the map's own keys used, and if the map
        // is also null the result is empty.
        if (!((Collection<?>) allAdditionFields).isEmpty()) {
            Iterable additionFieldsIterable = (Iterable) allAdditionFields;
            result = new ArrayList<AdditionField>();
            for (Object element : additionFieldsIterable) {
                ClientAdditionFieldApi fieldApi = (ClientAdditionFieldApi) element;
                AdditionField createAdditionField = null;
                try {
                    // Linear search for the first dictionary entry whose alias equals the field
                    // alias; later duplicates are ignored.
                    Iterator iterator = dictionaries.iterator();
                    Object obj;
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object candidate = iterator.next();
                        if (Intrinsics.areEqual(fieldApi.getField(), ((DictionaryApi) candidate).getAlias())) {
                            obj = candidate;
                            break;
                        }
                    }
                    DictionaryApi dictionaryApi = (DictionaryApi) obj;
                    String name = dictionaryApi != null ? dictionaryApi.getName() : null;
                    // A field with no dictionary entry, or an entry with a null name, is labelled
                    // "-".
                    if (name == null) {
                        name = "-";
                    }

                    // Same first-match search in fieldsParams; no match leaves dbField null, and
                    // createAdditionField then gives sort 0 and visible.
                    Iterator iterator2 = fieldsParams.iterator();
                    Object obj2;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object candidate2 = iterator2.next();
                        if (Intrinsics.areEqual(fieldApi.getField(), ((ClientField) candidate2).getField())) {
                            obj2 = candidate2;
                            break;
                        }
                    }
                    ClientField dbField = (ClientField) obj2;
                    // These checks throw for a null map or a null field alias; the catch below
                    // swallows the error and only this field is skipped.
                    Intrinsics.checkNotNull(fields);
                    Intrinsics.checkNotNull(fieldApi.getField());
                    // A definition without a value in the map gets "", which a plain alias passes
                    // through unchanged, so it shows as empty text rather than "-".
                    String orDefault = fields.getOrDefault(fieldApi.getField(), "");
                    createAdditionField = createAdditionField(fieldApi.getField(), name, orDefault, dbField);
                } catch (Exception ignored) {
                }
                if (createAdditionField != null) result.add(createAdditionField);
            }
        } else if (fields != null) {
            Iterable<Map.Entry<String, String>> iterable = fields.entrySet();
            Collection<AdditionField> collected = new ArrayList<AdditionField>();
            for (Map.Entry<String, String> entry : iterable) {
                // The name stays "-" unless a dictionary entry with this alias exists and has a
                // non-null name.
                String name = "-";
                Iterator dictionaryIterator = dictionaries.iterator();
                Object obj3;
                while (true) {
                    if (!dictionaryIterator.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    Object candidate = dictionaryIterator.next();
                    if (Intrinsics.areEqual(entry.getKey(), ((DictionaryApi) candidate).getAlias())) {
                        obj3 = candidate;
                        break;
                    }
                }
                DictionaryApi alias = (DictionaryApi) obj3;
                if (alias != null) {
                    String alias2 = alias.getName();
                    if (alias2 != null) name = alias2;
                }

                Iterator iterator4 = fieldsParams.iterator();
                Object obj4;
                while (true) {
                    if (!iterator4.hasNext()) {
                        obj4 = null;
                        break;
                    }
                    Object candidate2 = iterator4.next();
                    if (Intrinsics.areEqual(entry.getKey(), ((ClientField) candidate2).getField())) {
                        obj4 = candidate2;
                        break;
                    }
                }
                ClientField dbField = (ClientField) obj4;
                // Unlike the first branch there is no try here; createAdditionField catches its
                // own exceptions and returns null, which is skipped.
                AdditionField createAdditionField2 = createAdditionField(entry.getKey(), name, entry.getValue(), dbField);
                if (createAdditionField2 != null) collected.add(createAdditionField2);
            }
            result = (List<AdditionField>) collected;
        } else {
            result = null;
        }

        // The two stable sorts combine into hidden-last ordering with sort number inside each
        // group. For example, with sort/hidden pairs 2/true, 1/false and 3/false, the first sort
        // gives 1,2,3 and the second moves the hidden field to the end, giving 1,3,2.
        if (result != null) {
            result = CollectionsKt.sortedWith(result, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return ComparisonsKt.compareValues(((AdditionField) first).getSort(), ((AdditionField) second).getSort());
                }
            });
            if (result != null) {
                // Kotlin's compareValues orders false before true, so visible fields come first;
                // stability keeps the sort-number order inside each group.
                result = CollectionsKt.sortedWith(result, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        return ComparisonsKt.compareValues(((AdditionField) first).isHide(), ((AdditionField) second).isHide());
                    }
                });
                // Every path ends with a non-null list, so callers can iterate the result without
                // a null check.
                if (result == null) result = CollectionsKt.emptyList();
            } else result = CollectionsKt.emptyList();
        } else result = CollectionsKt.emptyList();

        return result;
    }

    // Bit 4 of mask replaces fieldsParams and bit 8 replaces allAdditionFields with an empty list
    public static List buildAdditionFieldsWithDefaults(Map map, List dictionaries, List fieldsParams, List allAdditionFields, int mask, Object marker) {
        // For example, toClient passes mask 8: 8 & 4 is 0, so fieldsParams is kept, and 8 & 8 is
        // 8, so allAdditionFields becomes empty and buildAdditionFields takes the map-key branch.
        if ((mask & 4) != 0) fieldsParams = CollectionsKt.emptyList();
        if ((mask & 8) != 0) allAdditionFields = CollectionsKt.emptyList();
        return buildAdditionFields(map, dictionaries, fieldsParams, allAdditionFields);
    }

    // =========================
    // Formatting
    // =========================

    public static final String formatFieldValue(String alias, String value) {
        // The branches are tried in order with n_2.v against "DateTime", "Boolean" and then
        // "MultiSelect", with the same true flag each time; the first that returns true decides
        // the formatting.
        if (n_2.v(alias, "DateTime", true)) {
            // A null value is passed on as "" to DateFormatter rather than as null.
            return DateFormatter.INSTANCE.formatIsoDate(value != null ? value : "");
        } else if (n_2.v(alias, "Boolean", true)) {
            // A null value, or any value for which n_2.X0 does not give Boolean.TRUE, shows as
            // "Нет"; only a Boolean.TRUE result gives "Да".
            if (value != null && Intrinsics.areEqual(n_2.X0(value), Boolean.TRUE)) return "Да";
            else return "Нет";
        } else if (n_2.v(alias, "MultiSelect", true)) {
            // Each n_2 step in this branch may yield null; any null ends the branch with null,
            // which createAdditionField turns into "-".
            if (value == null) return null;
            String trim = String.valueOf(n_2.Y0(value));
            if (trim == null) return null;
            String replaceArrayBrackets = n_2.w0(trim, "[\"", "\"]");
            if (replaceArrayBrackets == null) return null;
            List<String> split = n_2.F0(replaceArrayBrackets, new String[]{"\",\""}, false, 0, 6, null);
            // Kotlin joinToString with limit -1 never truncates, so every piece is joined with
            // ",\n" and no prefix or postfix.
            if (split != null) return CollectionsKt.joinToString(split, ",\n", "", "", -1, "...", null);
            return null;
        } else {
            // Aliases matching none of the three checks keep their raw value, which may be null.
            return value;
        }
    }

    // Hidden, non-additional field params mapped to the matching field types
    public static final List<app.client.ClientField> matchFieldTypes(List<ClientField> fieldsParams) {
        Iterable paramsIterable = (Iterable) fieldsParams;
        // The first pass keeps params that are both hidden and not additional; other params never
        // reach the enum lookup.
        Collection hiddenParams = new ArrayList();

        for (Object element : paramsIterable) {
            ClientField param = (ClientField) element;
            if (!param.isAdditional() && param.isHide()) hiddenParams.add(element);
        }
        Iterable hiddenIterable = (List) hiddenParams;
        Collection matched = new ArrayList();

        for (Object element : hiddenIterable) {
            ClientField dbField = (ClientField) element;
            // For each kept param, a linear scan of the enum constants picks the first whose field
            // name matches.
            app.client.ClientField[] fieldTypes = app.client.ClientField.values();
            int lastIndex = fieldTypes.length - 1;
            int index = 0;
            app.client.ClientField match = null;
            while (true) {
                if (index > lastIndex) {
                    break;
                }
                app.client.ClientField fieldType = fieldTypes[index];
                // Both sides are lower-cased with Locale.ROOT, so the match ignores case and does
                // not depend on the device locale.
                if (Intrinsics.areEqual(
                        fieldType.getFieldName().toLowerCase(Locale.ROOT),
                        dbField.getField().toLowerCase(Locale.ROOT))) {
                    match = fieldType;
                    break;
                }
                index++;
            }
            // Params whose name matches no enum constant are dropped. Two params matching the same
            // constant add it twice, because no deduplication takes place.
            if (match != null) {
                matched.add(match);
            }
        }
        return (List) matched;
    }

    // =========================
    // DbClientAdditionField -> AdditionField
    // =========================

    public static final AdditionField toClientAdditionField(DbClientAdditionField dbField) {
        // Copies the row field by field, including its stored sort and hidden flag; no
        // reformatting happens, because values were formatted before they were saved.
        return new AdditionField(
                dbField.getAlias(),
                dbField.getName(),
                dbField.getSort(),
                dbField.getValue(),
                dbField.isHidden());
    }

    // =========================
    // DbClient -> Client
    // =========================

    public static final Client toClientFromDb(DbClient dbClient, List<DbClientAdditionField> dbAdditionalFields, List<ClientField> fieldsParams) {
        // Builds the full Client from a row and its stored additional fields. Unlike toClient, it
        // has no outer try, so an exception from a getter or from matchFieldTypes reaches the
        // caller.
        long id = dbClient.getId();
        ClientType clientType = toClientType(dbClient.getClientType());
        String name = dbClient.getName();
        ContactPerson contactPerson = toContactPersonFromDb(dbClient);
        String taxpayerNumber = dbClient.getTaxpayerNumber();
        String location = dbClient.getAddress();
        String email = dbClient.getEmail();
        String phone = dbClient.getBasePhone();
        String web = dbClient.getWeb();
        String description = dbClient.getDescription();

        List<String> tags;
        // toDbClient writes "" when the API sent no group tags, and the length check maps that to
        // an empty list.
        if (dbClient.getTags().length() > 0) {
            // The "|,|" literal is the separator toDbClient uses in joinToString when it writes
            // the tags column.
            Iterable tagParts = (Iterable) n_2.F0(dbClient.getTags(), new String[]{"|,|"}, false, 0, 6, null);
            Collection tagNames = new ArrayList();

            for (Object element : tagParts) {
                String part = (String) element;
                String tagName;
                try {
                    // Each piece is expected to be Gson JSON of a UniversalTag; only its name is
                    // kept for the Client.
                    tagName = gson.fromJson(part, UniversalTag.class).getName();
                } catch (Exception ex) {
                    AppLogger.INSTANCE.error("ClientsConverters", "DbClient.toClient " + dbClient.getId() + " exception " + ex.getMessage(), ex);
                    tagName = null;
                }
                // A piece that fails to parse has already been logged above and is skipped,
                // together with any tag whose name is null, so the other tags still load.
                if (tagName != null) tagNames.add(tagName);
            }
            tags = (List<String>) tagNames;
        } else {
            tags = CollectionsKt.emptyList();
        }
        List<String> domains = dbClient.getDomains();
        String manager = dbClient.getManagerName();
        String lastUpdate = dbClient.getUpdatedAt();
        String lastUpdateName = dbClient.getUpdatedBy();
        String language = dbClient.getLanguage();

        Iterable dbFieldsIterable = (Iterable) dbAdditionalFields;
        // The list is presized from the source size when it is a Collection, with 10 as the
        // fallback, and the stored order is kept without re-sorting.
        Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(dbFieldsIterable, 10));
        for (Object item : dbFieldsIterable) {
            DbClientAdditionField dbField = (DbClientAdditionField) item;
            AdditionField clientAdditionField = toClientAdditionField(dbField);
            converted.add(clientAdditionField);
        }
        List<AdditionField> additionalFields = (List<AdditionField>) converted;
        // Hidden fields come from the current params rather than from the row, so changing the
        // params changes what is hidden without rewriting stored clients.
        List<app.client.ClientField> hideFields = matchFieldTypes(fieldsParams);

        return new Client(
                id, clientType, name, contactPerson, taxpayerNumber, location,
                email, phone, web, description, tags, domains, manager, language,
                lastUpdate, lastUpdateName, additionalFields, hideFields);
    }

    // =========================
    // ClientApi -> Client (nullable)
    // =========================

    public static final Client toClient(ClientApi clientApi, List<DictionaryApi> dictionaries, List<ClientField> fieldsParams) {
        // Any exception in the body is logged with the client id, and null is returned.
        try {
            long id = clientApi.getId();
            ClientType clientType = toClientType(clientApi.getClientType());
            String name = clientApi.getName();

            // A missing contact person becomes ContactPerson.Companion.empty() rather than null.
            ContactPerson contactPerson = ContactPerson.Companion.empty();
            ContactPersonApi it = clientApi.getContactPerson();
            if (it != null) contactPerson = toContactPerson(it);

            String inn = clientApi.getTaxpayerNumber();
            if (inn == null) inn = "-";

            String location = clientApi.getAddress();
            if (location == null) location = "-";

            String email = clientApi.getEmail();
            if (email == null) email = "-";

            String phone = "-";
            // Only the first phone flagged as default is used. Phone stays "-" when the list is
            // null, when no phone is flagged, or when the flagged one has a null number.
            List<PhoneNumberApi> phones = clientApi.getPhoneNumbersList();
            if (phones != null) {
                Iterator iterator = phones.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    Object candidate = iterator.next();
                    if (((PhoneNumberApi) candidate).getDefault()) {
                        found = candidate;
                        break;
                    }
                }
                PhoneNumberApi clientPhoneNumber = (PhoneNumberApi) found;
                if (clientPhoneNumber != null) {
                    String phoneNumber = clientPhoneNumber.getPhoneNumber();
                    if (phoneNumber == null) phoneNumber = "-";
                    phone = phoneNumber;
                }
            }

            String website = clientApi.getWeb();
            // A null website, or one for which n_2.c0 reports true on the n_2.Y0 result, is shown
            // as "-".
            if (website == null || n_2.c0(n_2.Y0(website).toString())) website = "-";

            String description = clientApi.getDescription();
            if (description == null) description = "-";

            // ["-"] appears only when the API list itself is null. An empty list from the API
            // yields an empty list, and group tags without a tag or a name are dropped.
            List<String> tags = CollectionsKt.listOf("-");
            List<ClientGroupTagApi> tagList = clientApi.getGroupTags();
            if (tagList != null) {
                Iterable groupTags = (Iterable) tagList;
                Collection tagNames = new ArrayList();
                for (Object element : groupTags) {
                    ClientTagApi tagApi = ((ClientGroupTagApi) element).getTag();
                    String tagName = tagApi != null ? tagApi.getName() : null;
                    if (tagName != null) tagNames.add(tagName);
                }
                tags = (List<String>) tagNames;
            }

            // Likewise ["-"] appears only for a null list; otherwise empty domain strings are
            // filtered out.
            List<String> domains = CollectionsKt.listOf("-");
            List<String> clientEmails = clientApi.getDomains();
            if (clientEmails != null) {
                Iterable domainsIterable = (Iterable) clientEmails;
                Collection nonEmptyDomains = new ArrayList();
                Iterator iterator = domainsIterable.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    String domain = (String) element;
                    if (!(domain.length() == 0)) nonEmptyDomains.add(element);
                }
                domains = (List<String>) nonEmptyDomains;
            }

            String manager = "-";
            ClientManagerApi clientManager = clientApi.getManager();
            if (clientManager != null) {
                String managerName = clientManager.getName();
                if (managerName != null) manager = managerName;
            }

            String language = clientApi.getLanguage();
            if (language == null) language = "-";

            String lastUpdate = ClientActivityConverters.formatDate(clientApi.getUpdatedAt());
            // Unlike the other text fields, this value gets no "-" default and may stay null.
            String lastUpdateName = clientApi.getUpdatedBy();

            // With null and mask 8, the additional fields come from the keys of
            // clientApi.getFields(), named via dictionaries and ordered by fieldsParams; see the
            // mask example above.
            List<AdditionField> additionalFields = buildAdditionFieldsWithDefaults(
                    clientApi.getFields(), dictionaries, fieldsParams, null, 8, null);
            List<app.client.ClientField> hideFields = matchFieldTypes(fieldsParams);

            return new Client(
                    id, clientType, name, contactPerson, inn, location, email, phone,
                    website, description, tags, domains, manager, language,
                    lastUpdate, lastUpdateName, additionalFields, hideFields);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ClientsConverters", "ClientApi.toClient() " + clientApi.getId() + " exception " + e);
            return null;
        }
    }

    // =========================
    // DbClient -> ClientLite
    // =========================

    public static final ClientLite toLightClientFromDb(DbClient dbClient) {
        // A lighter version of toClientFromDb: no contact person, additional fields or hidden
        // fields, and tags kept as whole UniversalTag objects instead of names.
        long id = dbClient.getId();
        ClientType clientType = toClientType(dbClient.getClientType());
        String name = dbClient.getName();
        String location = dbClient.getAddress();
        String email = dbClient.getEmail();
        String phone = dbClient.getBasePhone();
        String web = dbClient.getWeb();
        String description = dbClient.getDescription();

        List<UniversalTag> tags;
        if (dbClient.getTags().length() > 0) {
            Iterable tagParts = (Iterable) n_2.F0(dbClient.getTags(), new String[]{"|,|"}, false, 0, 6, null);
            Collection parsedTags = new ArrayList();
            for (Object element : tagParts) {
                String part = (String) element;
                UniversalTag tag = null;
                try {
                    // A piece that fails to parse leaves tag null; it is logged and skipped, so
                    // one bad piece does not drop the rest.
                    tag = gson.fromJson(part, UniversalTag.class);
                } catch (Exception ex) {
                    AppLogger.INSTANCE.error("ClientsConverters", "DbClient.toClient " + dbClient.getId() + " exception " + ex.getMessage(), ex);
                }
                if (tag != null) parsedTags.add(tag);
            }
            tags = (List<UniversalTag>) parsedTags;
        } else {
            tags = CollectionsKt.emptyList();
        }

        return new ClientLite(id, clientType, name, location, email, phone, web, description, tags);
    }

    // =========================
    // ContactPerson mappers
    // =========================

    public static final ContactPerson toContactPersonFromDb(DbClient dbClient) {
        // The contact person is stored flattened into the client row; this rebuilds it from those
        // columns without defaults.
        return new ContactPerson(
                dbClient.getContactPersonId(),
                dbClient.getContactPersonName(),
                dbClient.getContactPersonEmail(),
                dbClient.getContactPersonNumber(),
                dbClient.getContactPersonAdditionNumbers(),
                dbClient.getContactPersonAdditionEmails());
    }

    /**
     * Builds a ContactPerson from its API form, putting empty text in place of missing name parts
     * and "-" in place of a missing email or default phone.
     */
    public static final ContactPerson toContactPerson(ContactPersonApi contactPersonApi) {
        long id = contactPersonApi.getId();

        String firstName = contactPersonApi.getFirstName();
        String firstSafe = firstName != null ? firstName : "";

        String lastName = contactPersonApi.getLastName();
        String lastSafe = lastName != null ? lastName : "";

        String middle = contactPersonApi.getMiddleName();
        // The parts are always joined in first, last, middle order with two spaces, even when some
        // are missing; for example, first name "Ann" with null last and middle names gives "Ann"
        // followed by two spaces.
        String fullName = firstSafe + " " + lastSafe + " " + (middle != null ? middle : "");

        String email = contactPersonApi.getEmail();
        String emailSafe = email != null ? email : "-";

        // Default phone
        String defaultPhone = "-";
        // The first phone flagged as default becomes the main number, the same rule toClient uses.
        List<PhoneNumberApi> phones = contactPersonApi.getPhoneNumbersList();
        if (phones != null) {
            Object obj;
            Iterator it = phones.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (((PhoneNumberApi) next).getDefault()) {
                    obj = next;
                    break;
                }
            }
            PhoneNumberApi phone = (PhoneNumberApi) obj;
            if (phone != null) {
                String phoneNumber = phone.getPhoneNumber();
                if (phoneNumber == null) phoneNumber = "-";
                defaultPhone = phoneNumber;
            }
        }

        // Additional phones (non-default)
        List<String> additionalPhones;
        // A second pass collects every phone not flagged as default, skipping null numbers. For
        // example, phones A (default), B and C (default) give main number A and additional [B]; C
        // appears in neither.
        List<PhoneNumberApi> phones2 = contactPersonApi.getPhoneNumbersList();
        if (phones2 != null) {
            Iterable phonesIterable = (Iterable) phones2;
            Collection nonDefaultPhones = new ArrayList();
            for (Object element : phonesIterable) {
                PhoneNumberApi phoneApi = (PhoneNumberApi) element;
                if (!phoneApi.getDefault()) nonDefaultPhones.add(element);
            }
            additionalPhones = new ArrayList<>();
            for (PhoneNumberApi item : (List<PhoneNumberApi>) nonDefaultPhones) {
                String number = item.getPhoneNumber();
                if (number != null) additionalPhones.add(number);
            }
        } else {
            additionalPhones = CollectionsKt.emptyList();
        }

        // Additional emails (nullable)
        List<String> additionalEmails = contactPersonApi.getAdditionalEmails();
        // A null list becomes empty, so ContactPerson never holds a null additional-email list
        // from this path.
        if (additionalEmails == null) additionalEmails = CollectionsKt.emptyList();

        return new ContactPerson(id, fullName, emailSafe, defaultPhone, additionalPhones, additionalEmails);
    }

    // =========================
    // ClientApi -> DbClient (nullable)
    // =========================

    public static final DbClient toDbClient(ClientApi clientApi) {
        // Produces the row that toClientFromDb and toLightClientFromDb read back, with the same
        // "-" defaults as toClient; any exception is logged and null is returned.
        try {
            ContactPerson contactPerson = ContactPerson.Companion.empty();
            ContactPersonApi itContact = clientApi.getContactPerson();
            if (itContact != null) contactPerson = toContactPerson(itContact);

            long id = clientApi.getId();
            // The raw int is stored, and the readers map it through toClientType.
            int clientType = clientApi.getClientType();
            String name = clientApi.getName();

            String inn = clientApi.getTaxpayerNumber();
            if (inn == null) inn = "-";

            String location = clientApi.getAddress();
            if (location == null) location = "-";

            String email = clientApi.getEmail();
            if (email == null) email = "-";

            String phone = "-";
            List<PhoneNumberApi> phones = clientApi.getPhoneNumbersList();
            if (phones != null) {
                Object obj;
                Iterator it = phones.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    if (((PhoneNumberApi) next).getDefault()) {
                        obj = next;
                        break;
                    }
                }
                PhoneNumberApi phoneNumber = (PhoneNumberApi) obj;
                if (phoneNumber != null) {
                    String number = phoneNumber.getPhoneNumber();
                    if (number == null) number = "-";
                    phone = number;
                }
            }

            String web = clientApi.getWeb();
            if (web == null || n_2.c0(n_2.Y0(web).toString())) web = "-";

            String description = clientApi.getDescription();
            if (description == null) description = "-";

            // Stays "" when the API sends no group tags, which the Db readers treat as no tags.
            String tags = "";
            List<ClientGroupTagApi> tagList = clientApi.getGroupTags();
            if (tagList != null) {
                Iterable groupTags = (Iterable) tagList;
                Collection universalTags = new ArrayList();
                for (Object element : groupTags) {
                    // Group tags that toUniversalTag cannot convert come back as null and are left
                    // out of the stored column.
                    UniversalTag tag = toUniversalTag((ClientGroupTagApi) element);
                    if (tag != null) universalTags.add(tag);
                }
                Function1<UniversalTag, CharSequence> transform = new Function1<UniversalTag, CharSequence>() {
                    @Override
                    public final CharSequence invoke(UniversalTag tag) {
                        return toJsonTag(tag);
                    }
                };
                // Each tag becomes Gson JSON, and the pieces are joined with "|,|", the separator
                // the Db readers use when they read the column back.
                tags = CollectionsKt.joinToString((Iterable) universalTags, "|,|", "", "", -1, "...", transform);
                if (tags == null) tags = "";
            }

            List<String> domains = CollectionsKt.listOf("-");
            List<String> clientEmails = clientApi.getDomains();
            if (clientEmails != null) {
                Iterable domainsIterable = (Iterable) clientEmails;
                Collection nonEmptyDomains = new ArrayList();
                Iterator iterator = domainsIterable.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    String domain = (String) element;
                    if (!(domain.length() == 0)) nonEmptyDomains.add(element);
                }
                domains = (List<String>) nonEmptyDomains;
            }

            // The manager id is copied as is and may be null; only the manager name gets the "-"
            // default.
            Long managerId = clientApi.getManagerId();
            String manager = "-";
            ClientManagerApi clientManager = clientApi.getManager();
            if (clientManager != null) {
                String name2 = clientManager.getName();
                if (name2 != null) manager = name2;
            }

            String language = clientApi.getLanguage();
            if (language == null) language = "-";

            String lastUpdate = ClientActivityConverters.formatDate(clientApi.getUpdatedAt());
            String lastUpdateName = clientApi.getUpdatedBy();

            // The contact person is flattened into separate columns, which toContactPersonFromDb
            // reads back.
            long contactPersonId = contactPerson.getId();
            String contactPersonName = contactPerson.getName();
            String contactPersonEmail = contactPerson.getEmail();
            String contactPersonPhone = contactPerson.getNumber();
            List<String> additionalEmails = contactPerson.getAdditionEmails();
            List<String> additionalNumbers = contactPerson.getAdditionNumbers();

            return new DbClient(
                    id, clientType, name, inn, location, email, phone, web, description,
                    tags, domains, managerId, manager, language, lastUpdate, lastUpdateName,
                    contactPersonId, contactPersonName, contactPersonEmail, contactPersonPhone,
                    additionalNumbers, additionalEmails);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ClientsConverters", "ClientApi.toDbClient() " + clientApi.getId() + " exception " + e);
            return null;
        }
    }

    private static final CharSequence toJsonTag(UniversalTag it) {
        // Gson serialises every UniversalTag field; the reading side expects exactly this form.
        String json = gson.toJson(it);
        return json;
    }

    // =========================
    // AdditionField -> DbClientAdditionField
    // =========================

    public static final DbClientAdditionField toDbAdditionField(AdditionField additionField, long clientId) {
        // Inverse of toClientAdditionField, adding the owning clientId so stored fields can be
        // tied to their client row.
        return new DbClientAdditionField(
                additionField.getAlias(),
                additionField.getName(),
                additionField.getSort(),
                additionField.getValue(),
                additionField.isHide(),
                clientId);
    }

    // =========================
    // ClientGroupTagApi -> UniversalTag (nullable)
    // =========================

    private static UniversalTag toUniversalTag(ClientGroupTagApi groupTag) {
        // A missing tag or name makes checkNotNull throw; the catch logs it with the group's tag
        // id and returns null, and toDbClient skips that tag.
        try {
            ClientTagApi tag = groupTag.getTag();
            Intrinsics.checkNotNull(tag);
            // The long id is narrowed to int, which keeps only its low 32 bits when the value
            // exceeds int range.
            int id = (int) tag.getId();
            String name = groupTag.getTag().getName();
            Intrinsics.checkNotNull(name);
            return new UniversalTag(id, name);
        } catch (Exception e) {
            AppLogger.INSTANCE.error("ClientsConverters", "ClientGroupTagApi.toUniversalTag " + groupTag.getTagId() + " exception " + e);
            return null;
        }
    }
}
