package com.bralavex.flush;

import com.solratix.api.caliper.CaliperEntity;
import com.solratix.api.caliper.impl.SolratixBase;
import com.bralavex.models.Batch;
import com.bralavex.models.BatchSolratixBase;

import java.util.List;

public interface IBatchFactory {
    /**
     * Builds one Batch from the given entities; SolratixBase entities go through the separate
     * method below.
     */
    public Batch create(List<CaliperEntity> entities);
    public BatchSolratixBase createSolratixBaseBatch(List<SolratixBase> entities);
}
