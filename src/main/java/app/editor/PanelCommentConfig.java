/*
 * Immutable value holding six on/off switches for the comment panel: send, message input,
 * attachments, audio recorder, options and editor-tools switcher. Equality, hashing and toString
 * each cover all six fields, so two configs with the same switches behave as the same key or
 * state. The masked constructor supplies the defaults: send and message input on, everything else
 * off.
 */
package app.editor;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PanelCommentConfig {
    public static final int $stable = 0;
    private final boolean isShowAttachments;
    private final boolean isShowAudioRecorder;
    private final boolean isShowEditorToolsSwitcher;
    private final boolean isShowMessageInput;
    private final boolean isShowOptions;
    private final boolean isShowSend;

    /**
     * Arguments go in the order send, message input, attachments, audio recorder, options,
     * editor-tools switcher, which differs from the order the fields are declared in, so match
     * positions carefully.
     */
    public PanelCommentConfig(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        this.isShowSend = z;
        this.isShowMessageInput = z2;
        this.isShowAttachments = z3;
        this.isShowAudioRecorder = z4;
        this.isShowOptions = z5;
        this.isShowEditorToolsSwitcher = z6;
    }

    public final boolean isShowAttachments() {
        return this.isShowAttachments;
    }

    public final boolean isShowAudioRecorder() {
        return this.isShowAudioRecorder;
    }

    public final boolean isShowEditorToolsSwitcher() {
        return this.isShowEditorToolsSwitcher;
    }

    public final boolean isShowMessageInput() {
        return this.isShowMessageInput;
    }

    public final boolean isShowOptions() {
        return this.isShowOptions;
    }

    public final boolean isShowSend() {
        return this.isShowSend;
    }

    /**
     * Each set bit in i replaces the matching argument with its default, whatever value was
     * passed: bit 1 sets send to true, bit 2 sets input to true, and bits 4, 8, 16 and 32 set the
     * rest to false. Example: i = 5 with all arguments false gives send true, input false and
     * attachments false.
     */
    public PanelCommentConfig(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4, (i & 16) != 0 ? false : z5, (i & 32) != 0 ? false : z6);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelCommentConfig)) {
            return false;
        }
        PanelCommentConfig panelCommentConfig = (PanelCommentConfig) obj;
        if (this.isShowSend != panelCommentConfig.isShowSend || this.isShowMessageInput != panelCommentConfig.isShowMessageInput || this.isShowAttachments != panelCommentConfig.isShowAttachments || this.isShowAudioRecorder != panelCommentConfig.isShowAudioRecorder || this.isShowOptions != panelCommentConfig.isShowOptions || this.isShowEditorToolsSwitcher != panelCommentConfig.isShowEditorToolsSwitcher) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A standard fold with multiplier 31 in constructor order, so the position of each switch
        // feeds into the hash as well as its value.
        return (((((((((Boolean.hashCode(this.isShowSend) * 31) + Boolean.hashCode(this.isShowMessageInput)) * 31) + Boolean.hashCode(this.isShowAttachments)) * 31) + Boolean.hashCode(this.isShowAudioRecorder)) * 31) + Boolean.hashCode(this.isShowOptions)) * 31) + Boolean.hashCode(this.isShowEditorToolsSwitcher);
    }

    public String toString() {
        return "PanelCommentConfig(isShowSend=" + this.isShowSend + ", isShowMessageInput=" + this.isShowMessageInput + ", isShowAttachments=" + this.isShowAttachments + ", isShowAudioRecorder=" + this.isShowAudioRecorder + ", isShowOptions=" + this.isShowOptions + ", isShowEditorToolsSwitcher=" + this.isShowEditorToolsSwitcher + ")";
    }
}
