/*
 * Defines a fixed set of preset settings for hint search requests. Each nested subclass is a
 * singleton that passes its values and a bit mask to the masked constructor. That constructor
 * swaps every flagged argument for its default and hands the result to the private constructor,
 * which stores the eight read-only fields. The presets hold no per-instance state, so each one
 * parcels as a single placeholder int and unparcels by returning its shared INSTANCE, keeping
 * object identity across a Parcel round trip. Callers read the settings only through the final
 * getters.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.LinkKind;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Класс конфигурации для запроса подсказок
 */
public abstract class HintsSearchConfig {

    /**
     * Comma-separated type names. Bit 0x1 of the mask turns this into the empty string, so every
     * preset defined here holds a non-null value (Base and Tasks pass null but set that bit).
     */
    private final String types;

    /**
     * Bit 0x80 replaces this with LinkKind.DISABLE, which is what Assets, Base, ClientUsers and
     * Clients end up with. Only Articles (KB) and Tasks (TASK) keep the source they pass.
     */
    private final LinkKind source;

    /**
     * Result cap kept as text, for example "16" for Assets and "4" for Clients. Bit 0x40 sets it
     * to null.
     */
    private final String limit;

    /**
     * Three-state flags, as are exact and fuzzy below. Each is null when its mask bit is set (0x2
     * strict, 0x4 exact, 0x8 fuzzy); otherwise it holds whatever the preset passed, including
     * null.
     */
    private final Boolean strict;

    private final Boolean exact;

    private final Boolean fuzzy;

    /**
     * Primitive flags that default to false through bits 0x10 (multiple) and 0x20 (hidden). Only
     * Articles and Tasks keep multiple true, and only Tasks keeps hidden true.
     */
    private final boolean multiple;

    private final boolean hidden;

    /**
     * Forwards unchanged to the private constructor. The masked constructor reaches it with a null
     * marker, so the marker value is never read.
     */
    public HintsSearchConfig(String types, Boolean strict, Boolean exact, Boolean fuzzy, boolean multiple, boolean hidden, String limit, LinkKind source, DefaultConstructorMarker marker) {
        this(types, strict, exact, fuzzy, multiple, hidden, limit, source);
    }

    /**
     * Stores the values as given, with no checks; all defaulting has already been done by the
     * masked constructor.
     */
    private HintsSearchConfig(String types, Boolean strict, Boolean exact, Boolean fuzzy, boolean multiple, boolean hidden, String limit, LinkKind source) {
        super();
        this.types = types;
        this.strict = strict;
        this.exact = exact;
        this.fuzzy = fuzzy;
        this.multiple = multiple;
        this.hidden = hidden;
        this.limit = limit;
        this.source = source;
    }

    /**
     * Установленные биты mask отмечают параметры, для которых берутся значения по умолчанию.
     */
    public HintsSearchConfig(String types, Boolean strict, Boolean exact, Boolean fuzzy, boolean multiple, boolean hidden, String limit, LinkKind source, int mask, DefaultConstructorMarker marker) {
        // Each bit selects one default: 0x1 types "", 0x2 strict null, 0x4 exact null, 0x8 fuzzy
        // null, 0x10 multiple false, 0x20 hidden false, 0x40 limit null, 0x80 source
        // LinkKind.DISABLE. For Tasks, 79 = 0x40+0x8+0x4+0x2+0x1, so types becomes "" and strict,
        // exact, fuzzy and limit become null. Multiple, hidden and LinkKind.TASK pass through
        // unchanged.
        this((mask & 1) != 0 ? "" : types, (mask & 2) != 0 ? null : strict, (mask & 4) != 0 ? null : exact, (mask & 8) != 0 ? null : fuzzy,
                (mask & 0x10) != 0 ? false : multiple, (mask & 0x20) == 0 ? hidden : false, (mask & 0x40) == 0 ? limit : null,
                (mask & 0x80) != 0 ? LinkKind.DISABLE : source, null);
    }

    /**
     * Нечеткий поиск по словам
     */
    public final Boolean getFuzzy() {
        return fuzzy;
    }

    /**
     * Список типов, перечисленных через запятую.
     */
    public final String getTypes() {
        return types;
    }

    /**
     * Источник сущностей
     */
    public final LinkKind getSource() {
        return source;
    }

    /**
     * Ограничение на количество получаемых элементов
     */
    public final String getLimit() {
        return limit;
    }

    /**
     * Поиск в точном соответствии словам в строке поиска
     */
    public final Boolean getExact() {
        return exact;
    }

    /**
     * Извлекать скрытые сущности
     */
    public final boolean isHidden() {
        return hidden;
    }

    /**
     * Показывать в списке множественный выбор
     */
    public final boolean isMultiple() {
        return multiple;
    }

    /**
     * Строгий поиск
     */
    public final Boolean getStrict() {
        return strict;
    }

    /** Подсказки для связок к статьям */
    public static final class Articles extends HintsSearchConfig implements Parcelable {
        /**
         * Sole instance, since the constructor is private; the same pattern holds for every preset
         * below, so comparing against INSTANCE identifies the preset.
         */
        public static final Articles INSTANCE = new Articles();

        public static final Parcelable.Creator<Articles> CREATOR = new ArticlesCreator();

        private Articles() {
            // Mask 110 = 0x40+0x20+0x8+0x4+0x2, so strict, exact, fuzzy and limit end up null and
            // hidden false. Types "tags", multiple true and LinkKind.KB are kept.
            super("tags", null, null, null, true, false, null, LinkKind.KB, 110, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes one placeholder int, the same scheme every preset uses. The state is fixed,
            // so nothing else needs to travel, and the creator must read exactly this one int.
            dest.writeInt(1);
        }

        public static final class ArticlesCreator implements android.os.Parcelable.Creator<Articles> {
            @Override
            public final Articles createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder so later reads from the same parcel start at the right
                // position. The value is ignored and the shared INSTANCE is returned.
                parcel.readInt();
                return Articles.INSTANCE;
            }

            @Override
            public final Articles[] newArray(int i) {
                return new Articles[i];
            }
        }
    }

    /** Подсказки параметры для связок к активам */
    public static final class Assets extends HintsSearchConfig implements Parcelable {
        public static final Assets INSTANCE = new Assets();

        public static final Parcelable.Creator<Assets> CREATOR = new AssetsCreator();

        private Assets() {
            // Mask 186 = 0x80+0x20+0x10+0x8+0x2, so strict and fuzzy end up null, multiple and
            // hidden false, and source LinkKind.DISABLE. Exact TRUE, limit "16" and the four types
            // pass through.
            super("asset,assetaddress,tags,usergroup", null, Boolean.TRUE, null, false, false, "16", null, 186, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class AssetsCreator implements android.os.Parcelable.Creator<Assets> {
            @Override
            public final Assets createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Assets.INSTANCE;
            }

            @Override
            public final Assets[] newArray(int i) {
                return new Assets[i];
            }
        }
    }

    /** Общий случай - без каких-либо ограничений */
    public static final class Base extends HintsSearchConfig implements Parcelable {
        public static final Base INSTANCE = new Base();

        public static final Parcelable.Creator<Base> CREATOR = new BaseCreator();

        private Base() {
            // Mask 255 sets all eight bits, so every argument is replaced: types "", the Boolean
            // flags and limit null, both primitive flags false, and source LinkKind.DISABLE.
            super(null, null, null, null, false, false, null, null, 255, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class BaseCreator implements android.os.Parcelable.Creator<Base> {
            @Override
            public final Base createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Base.INSTANCE;
            }

            @Override
            public final Base[] newArray(int i) {
                return new Base[i];
            }
        }
    }

    /** Подсказки для указания Пользователей Клиентских Организаций */
    public static final class ClientUsers extends HintsSearchConfig implements Parcelable {

        public static final ClientUsers INSTANCE = new ClientUsers();

        public static final Parcelable.Creator<ClientUsers> CREATOR = new ClientUsersCreator();

        private ClientUsers() {
            // Mask 242 = 0x80+0x40+0x20+0x10+0x2, so strict and limit end up null, multiple and
            // hidden false, and source LinkKind.DISABLE. Types "user,tags" and exact and fuzzy
            // TRUE are kept.
            super("user,tags", null, Boolean.TRUE, Boolean.TRUE, false, false, null, null, 242, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class ClientUsersCreator implements android.os.Parcelable.Creator<ClientUsers> {
            @Override
            public final ClientUsers createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ClientUsers.INSTANCE;
            }

            @Override
            public final ClientUsers[] newArray(int i) {
                return new ClientUsers[i];
            }
        }
    }

    /** Подсказки для Клиентских Организаций */
    public static final class Clients extends HintsSearchConfig implements Parcelable {

        public static final Clients INSTANCE = new Clients();

        public static final Parcelable.Creator<Clients> CREATOR = new ClientsCreator();

        private Clients() {
            // Mask 188 = 0x80+0x20+0x10+0x8+0x4, so exact and fuzzy end up null, multiple and
            // hidden false, and source LinkKind.DISABLE. Types "usergroup,tags", strict TRUE and
            // limit "4" are kept.
            super("usergroup,tags", Boolean.TRUE, null, null, false, false, "4", null, 188, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class ClientsCreator implements android.os.Parcelable.Creator<Clients> {
            @Override
            public final Clients createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Clients.INSTANCE;
            }

            @Override
            public final Clients[] newArray(int i) {
                return new Clients[i];
            }
        }
    }

    /** Подсказки для поиска в Задачах, тип привязки "Задача" */
    public static final class Tasks extends HintsSearchConfig implements Parcelable {

        public static final Tasks INSTANCE = new Tasks();

        public static final Parcelable.Creator<Tasks> CREATOR = new TasksCreator();

        private Tasks() {
            // Mask 79, traced at the masked constructor, yields types "" and null Boolean flags
            // and limit. It leaves multiple and hidden both true and source LinkKind.TASK.
            super(null, null, null, null, true, true, null, LinkKind.TASK, 79, null);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int i) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class TasksCreator implements android.os.Parcelable.Creator<Tasks> {
            @Override
            public final Tasks createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Tasks.INSTANCE;
            }

            @Override
            public final Tasks[] newArray(int i) {
                return new Tasks[i];
            }
        }
    }
}
