/*
 * Stand-in for the Baidu Map SDK's route search (not served by any registry): a driving route, made by RoutePlanSearch as one straight leg.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    DrivingRouteLine(RouteNode start, RouteNode end, int distance, String instructions) {
        starting = start;
        terminal = end;
        this.distance = distance;
        List<DrivingStep> steps = new ArrayList<>();
        steps.add(new DrivingStep(distance, instructions));
        setSteps(steps);
    }

    public static class DrivingStep extends RouteStep {
        private final String instructions;

        DrivingStep(int distance, String instructions) {
            this.distance = distance;
            this.instructions = instructions;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
