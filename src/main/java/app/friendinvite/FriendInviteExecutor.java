/*
 * Stateless Executor handing each submitted Runnable to executeRunnable, which decides where and
 * when it runs.
 */
package app.friendinvite;

import com.cyvono.rever.ui.friends.invite.FriendInviteActivity;

import java.util.concurrent.Executor;

public final class FriendInviteExecutor implements Executor { @Override public final void execute(Runnable runnable) { FriendInviteActivity.executeRunnable(runnable); } }
