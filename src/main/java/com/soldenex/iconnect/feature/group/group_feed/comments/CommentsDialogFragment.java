/*
 * Full-screen dialog that pages through one post's comments, lets the user post a new one, and
 * lets the owner of a comment edit or delete it. Pages are fetched through ApiService one at a
 * time, guarded by the loading flag, and loadRequest marks which reply is current so that a reply
 * arriving after a reload is dropped. Posting a comment starts over from page 1 with a fresh
 * layout manager and scroll listener. On dismiss, the number of loaded comments goes to the static
 * listener together with the post's list position.
 */
package com.soldenex.iconnect.feature.group.group_feed.comments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.indosat.digioffice.iconnect.R;
import com.soldenex.iconnect.api.ApiService;
import com.soldenex.iconnect.api.CallObservables;
import com.soldenex.iconnect.group.Comment;
import com.soldenex.iconnect.group.GroupCommentRequest;
import com.soldenex.iconnect.databinding.DialogCommentsBinding;
import com.soldenex.iconnect.databinding.DialogEditCommentBinding;
import com.soldenex.iconnect.di2.Injector;
import com.soldenex.iconnect.model.post.Post;
import com.soldenex.iconnect.util.EndlessLinearScrollListener;
import com.soldenex.iconnect.util.StatusUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentsDialogFragment extends DialogFragment implements CommentsAdapter.CommentActionListener {

    /**
     * Static, so it outlives the fragment instance; newInstance sets it and onDestroy clears it
     * unless the activity is only being recreated.
     */
    private static CommentCountListener countListener;

    ApiService dataManager;
    private DialogCommentsBinding binding;
    /**
     * True while a comment page request is pending. It is reset when that request finishes.
     */
    private boolean loading;
    /**
     * Counter bumped on each reload; a reply is applied only if the counter still holds the value
     * it had when that request was sent.
     */
    private int loadRequest;
    private int page, groupId, postId, itemPosition;
    private CommentsAdapter adapter;

    public interface CommentCountListener {
        void onCommentCountChanged(int position, int count);
    }

    /**
     * The ids and the post's list position go into the arguments; the listener, told the count on
     * dismiss, is kept in the static field.
     */
    public static CommentsDialogFragment newInstance(CommentCountListener listener, int groupId, int postId, int itemPosition) {
        countListener = listener;
        CommentsDialogFragment fragment = new CommentsDialogFragment();
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        args.putInt("postId", postId);
        args.putInt("ITEM_POSITION", itemPosition);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadComments(int page, final boolean scroll) {
        // While a request is pending, further calls do nothing; postComment clears the flag itself
        // before it reloads.
        if (!loading) {
            loading = true;
            // Example: a page request is sent while loadRequest is 0, then a post bumps it to 1.
            // When the old reply arrives, 0 != 1 and it is ignored.
            final int request = loadRequest;
            CallObservables.toObservable(dataManager.getAllComments(groupId, postId, page))
                    .subscribe(commentsSummarySingularResponse -> {
                                if (request == loadRequest) {
                                    onCommentsLoaded(commentsSummarySingularResponse.getData(), scroll);
                                }
                            }
                            , throwable -> {
                                // A stale error leaves loading alone, because the reload that
                                // bumped the counter has already reset it.
                                if (request == loadRequest) {
                                    loading = false;
                                    showError(throwable.getMessage());
                                }
                            });
        }
    }

    private void onCommentsLoaded(List<Post> comments, boolean scroll) {
        adapter.addComments(comments);
        loading = false;

        // Under the reverse layout, position 0 is drawn at the bottom, so this brings the view to
        // the bottom row.
        if (scroll) {
            binding.commentsRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void postComment() {
        String comment = binding.commentInput.getText().toString();
        // Empty or null text sends nothing and only shows a message.
        if (!StatusUtils.isNullOrEmpty(comment)) {

            GroupCommentRequest request = new GroupCommentRequest();
            request.setComment(comment);

            CallObservables.toObservable(dataManager.comment(groupId, postId, request)).subscribe(commentsSummarySingularResponse -> {
                // Success resets paging: the counter bump makes any pending page reply stale, and
                // the list is cleared and refilled from page 1, scrolled to position 0.
                loadRequest++;
                loading = false;
                page = 1;
                adapter.clearComments();
                setupRecyclerView();
                loadComments(page,true);
            }, throwable -> showError(throwable.getMessage()));

            // The input is emptied as soon as the request is sent, before any reply comes back.
            binding.commentInput.setText("");
        } else {
            showError("Please enter some text");
        }
    }

    private void showError(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    private void deleteComment(final int position, Post comment) {
        // The row removed is the position captured when the row was tapped; it is not looked up
        // again when the reply comes.
        CallObservables.toObservable(dataManager.deleteComment(groupId, postId, comment.getId()))
                .subscribe(singularResponse -> adapter.removeComment(position)
                        , throwable -> showError(throwable.getMessage()));
    }

    private void showEditDialog(final int position, Post comment) {

        DialogEditCommentBinding editCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.dialog_edit_comment, null, false);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(editCommentBinding.getRoot()).setCancelable(true).create();
        dialog.show();

        // The edit box starts with the current text. On success the row is changed locally to the
        // typed text and the dialog closes; on failure it stays open.
        editCommentBinding.dialogEditCommentInput.setText(comment.getComment());

        editCommentBinding.dialogEditCommentSubmitButton.setOnClickListener(view -> {
            String commentInput = editCommentBinding.dialogEditCommentInput.getText().toString();

            if (!StatusUtils.isNullOrEmpty(commentInput)) {
                Comment request = new Comment();
                request.setComment(commentInput);

                CallObservables.toObservable(dataManager.updateComment(groupId, postId, comment.getId(), request))
                        .subscribe(postSingularResponse -> {
                            adapter.updateComment(position, commentInput);
                            dialog.dismiss();
                        }, throwable -> showError(throwable.getMessage()));
            } else {
                showError("Please enter some comment");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comments, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCommentAction(final int position, final Post comment) {
        // Only the owner gets the Update/Delete menu; taps on other comments do nothing.
        if (comment.getIsOwner()) {
            new AlertDialog.Builder(getContext()).setTitle("Choose action")
                    .setPositiveButton("Update", (dialogInterface, i) -> showEditDialog(position, comment))
                    .setNegativeButton("Delete", (dialogInterface, i) -> deleteComment(position, comment))
                    .setCancelable(true).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paging always starts at page 1 when the view is built.
        page = 1;
        groupId = getArguments().getInt("groupId");
        postId = getArguments().getInt("postId");
        itemPosition = getArguments().getInt("ITEM_POSITION");

        binding.commentsRecyclerView.setHasFixedSize(false);
        setupRecyclerView();

        // The adapter starts with its own empty list, which it then keeps and changes.
        adapter = new CommentsAdapter(new ArrayList<>(), this);
        binding.commentsRecyclerView.setAdapter(adapter);

        binding.commentInputButton.setOnClickListener(view1 -> postComment());

        loadComments(page,true);
    }

    void setupRecyclerView() {
        final android.support.v7.widget.LinearLayoutManager linearLayoutManager
                = new android.support.v7.widget.LinearLayoutManager(getContext());
        // Reverse layout draws position 0 at the bottom, so appended pages extend upwards.
        linearLayoutManager.setReverseLayout(true);
        binding.commentsRecyclerView.setLayoutManager(linearLayoutManager);
        // Old listeners are removed first so that a reload does not leave two listeners both
        // loading pages.
        binding.commentsRecyclerView.clearOnScrollListeners();
        binding.commentsRecyclerView.addOnScrollListener(new EndlessLinearScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page passed in by the listener is not used. The fragment's own counter is
                // advanced, and only when no request is pending, so a skipped call does not skip a
                // page. From page 1, the first load-more asks for page 2.
                if (!CommentsDialogFragment.this.loading) {
                    ++CommentsDialogFragment.this.page;
                    CommentsDialogFragment.this.loadComments(CommentsDialogFragment.this.page, false);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here so that dataManager is set before onViewCreated sends the first
        // request.
        Injector.createScreenComponent((Fragment) this).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreation for a configuration change keeps the listener for the new instance; any
        // other destroy drops it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            countListener = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // Stretches the dialog window to the full screen with a white background; this is skipped
        // when there is no window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.setTitle("Comments");
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        // The count sent is the number of comments currently loaded in the adapter, and it is sent
        // before the dialog's own dismiss handling runs.
        if (countListener != null) {
            countListener.onCommentCountChanged(itemPosition, adapter.getCommentCount());
        }

        super.onDismiss(dialogInterface);
    }
}
