/*
 * Holds the survey result screen's views and fills them from two inputs: a MessageSettings editor
 * and a PollDetail result. Each setter stores its value, raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views tied to the raised bits. Bit 0x1 covers the editor, 0x2 the result, and 0x4, set
 * by invalidateAll, refreshes both groups. Views found by index 0 to 7 are located by tag; the
 * four views mapped by id are only exposed to callers.
 */
package com.soldenex.iconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySurveyResultBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to slots 8 to 11 of the bindings array, so those views are found by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar, 9);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.toolbar_title, 10);
        sViewsWithIds.put(com.indosat.digioffice.iconnect.R.id.recycler_view_survey_result, 11);
    }
    // views
    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.Button surveyButton;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.TextView surveyTitle;
    private final android.widget.TextView statusText;
    private final android.widget.TextView participantsList;
    private final android.widget.TextView questionText;
    private final com.soldenex.iconnect.ui.ProportionalImageView thumbnailImage;
    private final android.widget.TextView participantsText;
    public final android.support.v7.widget.RecyclerView resultsList;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitle;
    // variables
    private com.soldenex.iconnect.feature.editor.message.MessageSettings editorModel;
    private com.soldenex.iconnect.api.model.poll.PollDetail surveyResult;

    /**
     * Passes 0 observed fields to the base class because neither variable is watched for field
     * changes, which is why onFieldChange always returns false.
     */
    public ActivitySurveyResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 12-slot array (indices 0 to 11); each slot number must match the cast below it,
        // for example slot 11 is the RecyclerView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[8];
        this.surveyButton = (android.widget.Button) bindings[7];
        // Clearing the tag after lookup frees the view's tag for other use; only views 0 to 7 get
        // this, and the id-mapped ones keep their tags.
        this.surveyButton.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.surveyTitle = (android.widget.TextView) bindings[1];
        this.surveyTitle.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.participantsList = (android.widget.TextView) bindings[3];
        this.participantsList.setTag(null);
        this.questionText = (android.widget.TextView) bindings[4];
        this.questionText.setTag(null);
        this.thumbnailImage = (com.soldenex.iconnect.ui.ProportionalImageView) bindings[5];
        this.thumbnailImage.setTag(null);
        this.participantsText = (android.widget.TextView) bindings[6];
        this.participantsText.setTag(null);
        this.resultsList = (android.support.v7.widget.RecyclerView) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.toolbarTitle = (android.widget.TextView) bindings[10];
        // Tags the root with this binding, then marks everything dirty so the first pass fills
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySurveyResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout's tag, including a null tag, is rejected
        // with a RuntimeException that names the tag it found.
        if (!"layout/activity_survey_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySurveyResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so pending editor or result
                // bits are dropped; 0x4 alone still passes both the 0x5 and 0x6 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count here, since it holds no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the editor and 37 is the result; any other id is ignored and reported
        // with false so the caller can tell the variable does not belong here.
        if (5 == variableId) {
            setEditor((com.soldenex.iconnect.feature.editor.message.MessageSettings) variable);
        }
        else if (37 == variableId) {
            setResult((com.soldenex.iconnect.api.model.poll.PollDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before raising bit 0x1, so a rebind that follows sees the new editor; it
     * then notifies id 5 to listeners on this binding.
     */
    public void setEditor(com.soldenex.iconnect.feature.editor.message.MessageSettings editor) {
        this.editorModel = editor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern as setEditor, with bit 0x2 and id 37. A null result is accepted: status and
     * deadline are then null, so statusText and surveyTitle go invisible and the button gets
     * false.
     */
    public void setResult(com.soldenex.iconnect.api.model.poll.PollDetail result) {
        this.surveyResult = result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during the pass
        // raises bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editorGetAttachmentGet0 = null;
        java.lang.String resultStatus = null;
        int resultStatusEmptyRootStatusTextVisi = 0;
        boolean resultStatusEmpty = false;
        boolean resultStatusEmptyJavaLangStringR = false;
        int resultStatusEmptyRootParticipantsTe = 0;
        java.lang.Boolean resultCanVote = null;
        boolean resultCanVoteBooleanUnbox = false;
        // Reads the fields once into locals, so the whole pass works on one consistent pair of
        // values.
        com.soldenex.iconnect.feature.editor.message.MessageSettings editor = this.editorModel;
        java.util.ArrayList<java.lang.String> editorAttachmentGet = null;
        java.lang.String resultDeadline = null;
        java.util.List<com.soldenex.iconnect.api.model.poll.PollOption> resultResults = null;
        java.lang.Long resultTotalAudience = null;
        com.soldenex.iconnect.api.model.poll.PollDetail result = this.surveyResult;
        java.lang.String statusTextResourcesGetStrin = null;
        java.lang.String participantsTextResourcesGet = null;

        // 0x5 is the editor bit or the invalidate bit. Example: after only setResult, dirtyFlags
        // is 0x2, and 0x2 & 0x5 is 0, so the editor reads and the question and thumbnail updates
        // are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (editor != null) {
                    // read editor.getAttachments()
                    editorAttachmentGet = editor.getAttachments();
                }


                // getFromList returns null for an empty list instead of throwing, so a message
                // with no attachments yields a null image path.
                if (editorAttachmentGet != null) {
                    // read editor.getAttachments().get(0)
                    editorGetAttachmentGet0 = getFromList(editorAttachmentGet, 0);
                }
        }
        // 0x6 is the result bit or the invalidate bit; after only setEditor (0x1) this block and
        // the result-driven view updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null result every value stays null, and canPost later unboxes to false.
                if (result != null) {
                    // read result.status
                    resultStatus = result.getStatus();
                    // read result.canPost
                    resultCanVote = result.getCanPost();
                    // read result.results
                    resultResults = result.getResults();
                    // read result.deadline
                    resultDeadline = result.getDeadline();
                    // read result.totalAudience
                    resultTotalAudience = result.getTotalAudience();
                }


                // read result.status == null
                resultStatusEmpty = (resultStatus == null) ? true : false;
                // read String.format(@string/survey_status_info, result.status)
                statusTextResourcesGetStrin = java.lang.String.format(statusText.getResources().getString(com.indosat.digioffice.iconnect.R.string.survey_status_info), resultStatus);
                // read result.canPost.boolean.unbox()
                resultCanVoteBooleanUnbox = safeUnbox(resultCanVote);

                // read result.deadline == null
                resultStatusEmptyJavaLangStringR = (resultDeadline == null) ? true : false;
                // read String.format(@string/total_participants, result.totalAudience)
                participantsTextResourcesGet = java.lang.String.format(participantsText.getResources().getString(com.indosat.digioffice.iconnect.R.string.total_participants), resultTotalAudience);
            if((dirtyFlags & 0x6L) != 0) {
                if(resultStatusEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(resultStatusEmptyJavaLangStringR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read result.status == null ? View.INVISIBLE : View.VISIBLE
                resultStatusEmptyRootStatusTextVisi = ((resultStatusEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read result.deadline == null ? View.INVISIBLE : View.VISIBLE
                resultStatusEmptyRootParticipantsTe = ((resultStatusEmptyJavaLangStringR) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Result-driven updates; they use the same mask as the block that computed the values, so
        // they never show values left from an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Button visibility follows canPost, and a null canPost counts as false through
            // safeUnbox.
            com.soldenex.iconnect.util.ViewBindings.setVisible(this.surveyButton, resultCanVoteBooleanUnbox);
            // surveyTitle is INVISIBLE, which keeps its space, when the deadline is null and
            // VISIBLE otherwise; setEndDateText then receives deadline and status together.
            this.surveyTitle.setVisibility(resultStatusEmptyRootParticipantsTe);
            com.soldenex.iconnect.util.ViewBindings.setEndDateText(this.surveyTitle, resultDeadline, resultStatus);
            // statusText shows the formatted status string and is made INVISIBLE when status is
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextResourcesGetStrin);
            this.statusText.setVisibility(resultStatusEmptyRootStatusTextVisi);
            // The whole PollOption list, possibly null, goes to setTotalVotes, which decides what
            // the view shows.
            com.soldenex.iconnect.util.ViewBindings.setTotalVotes(this.participantsList, resultResults);
            // participantsText shows the total_participants string formatted with totalAudience,
            // which can be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.participantsText, participantsTextResourcesGet);
        }
        // Editor-driven updates; the editor itself, possibly null, is passed to the styled-text
        // setter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.soldenex.iconnect.util.ViewBindings.setStyledTextWithDetails(this.questionText, editor);
            // loadImageOrHide receives the first attachment path, or null when there is none.
            com.soldenex.iconnect.util.ViewBindings.loadImageOrHide(this.thumbnailImage, editorGetAttachmentGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editor
        flag 1 (0x2L): result
        flag 2 (0x4L): null
    flag mapping end*/
}
