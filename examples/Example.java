/*
 * Runs the library from the command line on an input file and an output file. The pair that
 * Source.build returns goes first to a line-counting pre-parser and then to an inline parser. The
 * remaining steps only print their results: RPC action and result objects, stage checks and one
 * formatted log line. No step writes to the files.
 */
import java.io.File;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.obnelor.common.api.logging.ApiLoggerConstants;
import org.obnelor.common.api.logging.ApiLoggerPatterns;
import org.obnelor.common.dt.source.parsers.CodeParser;
import org.obnelor.common.dt.source.parsers.CodePreParser;
import org.obnelor.common.dt.source.parsers.Source;
import org.obnelor.common.rpc.support.SimpleRpcDynamicDefinitions;
import org.obnelor.common.rpc.support.SimpleRpcInvokeAction;
import org.obnelor.common.rpc.support.SimpleRpcResult;
import org.obnelor.common.terminal.persistance.JavaTypeToTerminalTypeConvector;
import org.obnelor.core.annotations.rpc.ActionStage;
import org.obnelor.core.rpc.RpcEntity;
import org.slf4j.helpers.MessageFormatter;

/**
 * Uses the library as a caller would: builds an input and output source pair, pre-parses and
 * parses it, prints RPC support objects as JSON and formats one API log line.
 */
public class Example {

	/**
	 * The example's own entity.
	 */
	public static class Customer implements RpcEntity {

		public String getName() {
			return "Ada";
		}
	}

	public static void main(final String[] args) {
		// Both paths are required; with fewer arguments the program prints usage and returns
		// before any file is opened.
		if (args.length < 2) {
			System.out.println("usage: java -cp ... examples/Example.java INPUT_FILE OUTPUT_FILE");
			return;
		}
		// SourceTest expects the pair to come back input first, then output, with one shared
		// entity; an unreadable file does not throw and leaves its text null.
		Collection<Source> pair = Source.build(new File(args[0]), new File(args[1]));
		for (Source source : pair) {
			System.out.println("type=" + source.getType() + " direction=" + source.getType().getSourceDirection()
					+ " entity=" + source.getEntity() + " text=" + source.getSource());
		}

		// A file that could not be read has a null text: it counts as no lines.
		CodePreParser<Long> lineCounter = source -> source.getSource() == null ? 0 : source.getSource().lines().count();
		// preParse yields one entry per source in input order, as CodeParserTest checks, so the
		// input's line count prints before the output's.
		lineCounter.preParse(pair).forEach((source, lines) -> System.out.println("lines of " + source.getType() + ": " + lines));

		// Only the collection overload is written; the single-source call below still reaches it,
		// as CodeParserTest shows.
		CodeParser<String> parser = new CodeParser<String>() {
			@Override
			public String parse(final Collection<Source> sources, final Map<String, Object> parameters) {
				// iterator().next() needs at least one source. Given the first source of the pair,
				// this yields "parsed 1 source(s) of type INPUT".
				return "parsed " + sources.size() + " source(s) of type " + sources.iterator().next().getType();
			}
		};
		System.out.println(parser.parse(pair.iterator().next()));

		// A LinkedHashMap keeps insertion order, and the printed properties follow it: timeout,
		// then charset.
		Map<String, Object> properties = new LinkedHashMap<>();
		properties.put("timeout", 30);
		properties.put("charset", "UTF-8");
		System.out.println(new SimpleRpcInvokeAction("get", "/customers/1", properties, new Customer()));
		System.out.println(new SimpleRpcResult(new Customer()));

		SimpleRpcDynamicDefinitions definitions = new SimpleRpcDynamicDefinitions();
		// By the table in SimpleRpcTest, an effective stage of POST_ACTION is invalid at
		// PRE_ACTION and valid at POST_ACTION, so this prints false, then true.
		definitions.setEffectiveActionStage(ActionStage.POST_ACTION);
		System.out.println("POST_ACTION definition applies at PRE_ACTION: " + definitions.isValidStage(ActionStage.PRE_ACTION)
				+ ", at POST_ACTION: " + definitions.isValidStage(ActionStage.POST_ACTION));

		// ApiLoggerTest shows the pattern keeps at most two fraction digits, so 12.3456 rounds to
		// 12.35. The separator follows the default locale.
		String duration = new DecimalFormat(ApiLoggerConstants.DECIMAL_FORMAT).format(12.3456);
		// ApiLoggerTest expects this pattern to take six arguments, matching the six values given
		// here.
		System.out.println(MessageFormatter.arrayFormat(ApiLoggerPatterns.INTERNAL_API_LOG_PATTERN,
				new Object[] { "sdk", "solution", "get", "customer", duration, "example" }).getMessage());
		// The convector test expects Integer to map to int, so this prints "int".
		System.out.println("Integer maps to " + JavaTypeToTerminalTypeConvector.INSTANCE.get(Integer.class));
	}
}
