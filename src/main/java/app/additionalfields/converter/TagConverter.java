/*
 * Maps a tag list response into a TagsList and copies its additional data into a
 * TagAdditionalFields.
 */
package app.additionalfields.converter;

import app.task.TagAdditionalFields;
import app.task.TagsList;
import kotlin.jvm.internal.Intrinsics;
import ru.valridex.intradesk.data.remote.response.TagAdditionalFieldsResponse;
import ru.valridex.intradesk.data.remote.response.TagsListResponse;

public final class TagConverter {
    public static final TagConverter INSTANCE = new TagConverter();

    private TagConverter() {
    }

    /**
     * Null id, value and name become empty strings; the other fields are copied as they are.
     * additionalData must be non-null because its getters are called without a check, and nothing
     * here catches the exception.
     */
    public final TagsList toTag(TagsListResponse tagsListResponse) {
        Intrinsics.checkNotNullParameter(tagsListResponse, "tagsListResponse");
        TagAdditionalFieldsResponse additionalData = tagsListResponse.getAdditionalData();
        String id = tagsListResponse.getId();
        if (id == null) {
            id = "";
        }

        String value = tagsListResponse.getValue();
        if (value == null) {
            value = "";
        }

        String name = tagsListResponse.getName();
        if (name == null) {
            name = "";
        }

        // The first argument is always null, and only the listed additional-data values are
        // copied.
        TagAdditionalFields additionalFields = new TagAdditionalFields(null, additionalData.getTypeUser(), additionalData.getTypeGroup(), additionalData.getFieldTaskFilterCondition(), additionalData.getCompanyName(), additionalData.getGroupIds(), additionalData.getServiceId(), additionalData.getStatusIsFinal());
        return new TagsList(id, value, name, tagsListResponse.getSearchName(), tagsListResponse.getField(), tagsListResponse.getWeight(), tagsListResponse.getSortOrder(), additionalFields, tagsListResponse.getUpdatedAt(), tagsListResponse.getCreatedAt(), tagsListResponse.isArchived(), tagsListResponse.getSearchHighlights(), false);
    }
}
