/*
 * Forwards a click on a feed article to the static FeedRVAdapter.ArticleViewHolder.onArticleClick,
 * passing the article view holder and the FeedArticle captured at construction along with the
 * clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.FeedArticle;

public final class FeedArticleClickListener implements View.OnClickListener {
    public final FeedRVAdapter.ArticleViewHolder holder;
    public final FeedArticle article;
    public FeedArticleClickListener(FeedRVAdapter.ArticleViewHolder holder, FeedArticle article) {
        this.holder = holder;
        this.article = article;
    }
    @Override
    public final void onClick(View v) {
        FeedRVAdapter.ArticleViewHolder.onArticleClick(holder, article, v);
    }
}
