/*
 * Video activity that adds four per-instance play, pause, comment and finish Metrics to the
 * inherited list and builds a random event sequence from them. The sequence always opens with the
 * shared start Metric and closes with the shared complete Metric; pauses, comments and a finish
 * are only added if at least one play was added first. The finish event is a fresh Metric carrying
 * view-time data derived from viewTime.
 */
package com.bralavex.metrics.models;

import com.bralavex.metrics.utils.Utils;
import com.bralavex.shaded.com.google.common.collect.Lists;
import com.bralavex.shaded.com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

public class VideoActivity extends Activity {
    // Define all the metrics for this Activity   
    private Metric playVideo = Metric.define("video-1111", "play-video", null);
    private Metric pauseVideo = Metric.define("video-2222", "pause-video", null);
    private Metric commentVideo = Metric.define("video-3333", "comment-video", null);
    private Metric finishVideo = Metric.define("video-4444", "finish-video", null);
 
    /**
     * Upper bound passed to Utils.getRandomIntBetween for the actual view time and reported as
     * view-time in the finish data; it can be changed per instance with setViewTime.
     */
    private int viewTime = 15;
    public VideoActivity() {
        setType("video");
        metrics.add(playVideo);
        metrics.add(pauseVideo);
        metrics.add(commentVideo);
        metrics.add(finishVideo);
    }
    
    @Override
    public List<Metric> getLogicalMetricSequence() {
        List<Metric> metricList = Lists.newArrayList();
        
        metricList.add(getStartActivityMetric());
        
        // Simulate an arbitrary sequence of plays and pauses.
        boolean videoPlayed = false;
        // Because the random call sits in the loop condition, it is drawn again on every pass, so
        // the number of iterations is not one fixed draw; the same holds for the pause and comment
        // loops below.
        for(int i = 0; i < Utils.getRandomIntBetween(2,1); i++) {   
            metricList.add(getPlayVideoMetric());
            videoPlayed = true;
        }
        if(videoPlayed) {
            for(int i = 0; i < Utils.getRandomIntBetween(4,1); i++) {   
                metricList.add(getPauseVideoMetric());
            }
            for(int i = 0; i < Utils.getRandomIntBetween(2,1); i++) {   
                metricList.add(getCommentVideoMetric());
            }

            boolean finishVideo = Utils.getRandomBoolean();
            if(finishVideo) {
                // Add viewing data.
                metricList.add(addVideoViewTimeData(getFinishVideoMetric()));
            }
        }

        metricList.add(getCompleteActivityMetric());

        return metricList;
    }
    
    /**
     * Returns a new Metric with the given id and name and freshly built data, so the finishVideo
     * definition kept in the metrics list is not changed.
     */
    private Metric addVideoViewTimeData(Metric metric) {
        int viewTime = getViewTime();
        Map<String, String> metricData = Maps.newHashMap();
        metricData.put("actual-view-time", String.valueOf(Utils.getRandomIntBetween(viewTime, 1)));
        metricData.put("view-time", String.valueOf(viewTime));
        Metric finishVideoMetric = new Metric();
        finishVideoMetric.setId(metric.getId());
        finishVideoMetric.setName(metric.getName());
        finishVideoMetric.setMetricData(metricData);
        System.out.println("Added video finish metadata: " + metricData);
        return finishVideoMetric;
    }
    
    public Metric getPlayVideoMetric() {
        return playVideo;
    }

    public Metric getPauseVideoMetric() {
        return pauseVideo;
    }

    public Metric getCommentVideoMetric() {
        return commentVideo;
    }

    public Metric getFinishVideoMetric() {
        return finishVideo;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }    
}
