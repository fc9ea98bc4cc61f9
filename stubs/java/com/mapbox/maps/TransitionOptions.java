// Stand-in for com.mapbox.maps.TransitionOptions (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class TransitionOptions {
    private final Long duration, delay; private final Boolean enablePlacementTransitions;
    private TransitionOptions(Long duration, Long delay, Boolean placement) { this.duration = duration; this.delay = delay; this.enablePlacementTransitions = placement; }
    public Long getDuration() { return duration; }
    public Long getDelay() { return delay; }
    public Boolean getEnablePlacementTransitions() { return enablePlacementTransitions; }
    public Builder toBuilder() { return new Builder().duration(duration).delay(delay).enablePlacementTransitions(enablePlacementTransitions); }
    public static final class Builder {
        private Long duration, delay; private Boolean placement;
        public Builder duration(Long v) { duration = v; return this; }
        public Builder delay(Long v) { delay = v; return this; }
        public Builder enablePlacementTransitions(Boolean v) { placement = v; return this; }
        public TransitionOptions build() { return new TransitionOptions(duration, delay, placement); }
    }
}
