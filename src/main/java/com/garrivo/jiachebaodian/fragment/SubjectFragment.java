package com.garrivo.jiachebaodian.fragment;

import com.garrivo.jiachebaodian.R;
import com.hfd.common.base.BaseFragment;

// The tab of a subject whose content is not part of this project yet.
public class SubjectFragment extends BaseFragment {
    private final int subject;

    public SubjectFragment(int subject) {
        this.subject = subject;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_subject;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {
    }
}
