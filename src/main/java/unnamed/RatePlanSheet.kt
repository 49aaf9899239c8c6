package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/**
 * The rate plan sheet's content: the widget's title and one row a plan; the chosen plan is
 * outlined. Tapping a row applies that plan.
 */
@Composable
fun RatePlanSheet(
    widgetData: RatePlanWidgetData?,
    selectedPlanId: String?,
    selectedPlanCode: String?,
    viewModel: RatePlanViewModel,
    onRatePlanSelected: (SelectedRatePlanData?, RatePlanSuccessResponse) -> Unit,
) {
    LaunchedEffect(widgetData) { viewModel.preselect(widgetData, selectedPlanId, selectedPlanCode) }
    val selected by viewModel.selectedPlan.collectAsState()
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        widgetData?.title?.let {
            BasicText(it, Modifier.padding(bottom = 12.dp), style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold))
        }
        widgetData?.ratePlanList.orEmpty().forEach { plan ->
            val chosen = plan == selected
            Column(
                Modifier.fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .border(if (chosen) 2.dp else 1.dp, if (chosen) Color(0xFFEE2A24) else Color(0xFFBDBDBD))
                    .background(if (chosen) Color(0xFFFDECEA) else Color.White)
                    .clickable { viewModel.selectPlan(widgetData, plan, onRatePlanSelected) }
                    .testTag("rate_plan_" + plan.id)
                    .padding(12.dp),
            ) {
                BasicText(plan.title.orEmpty(), style = TextStyle(fontSize = 16.sp, color = Color.Black))
                plan.values?.let { BasicText(it, style = TextStyle(fontSize = 14.sp, color = Color(0xFF616161))) }
            }
        }
    }
}
